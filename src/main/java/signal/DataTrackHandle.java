package signal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protobuf message holding a single publisher handle. */
public final class DataTrackHandle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private DataTrackHandle() {}

  // Accessors through which the builder mutates its instance.
  public static void access$26300(DataTrackHandle message, int value) {
    message.setPubHandle(value);
  }

  public static void access$26400(DataTrackHandle message) {
    message.clearPubHandle();
  }

  public static final int PUB_HANDLE_FIELD_NUMBER = 1;
  private int pubHandle_;

  public int getPubHandle() {
    return pubHandle_;
  }

  private void setPubHandle(int value) {

    pubHandle_ = value;
  }

  private void clearPubHandle() {

    pubHandle_ = 0;
  }

  public static DataTrackHandle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataTrackHandle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DataTrackHandle parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataTrackHandle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DataTrackHandle parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DataTrackHandle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DataTrackHandle parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DataTrackHandle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DataTrackHandle parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DataTrackHandle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DataTrackHandle parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DataTrackHandle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DataTrackHandle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DataTrackHandleBuilder newBuilder() {
    return (DataTrackHandleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static DataTrackHandleBuilder newBuilder(DataTrackHandle prototype) {
    return (DataTrackHandleBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new DataTrackHandle();
        }
      case NEW_BUILDER:
        {
          return new DataTrackHandleBuilder(DEFAULT_INSTANCE);
        }
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "pubHandle_",
              };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          Parser<DataTrackHandle> parser = PARSER;
          if (parser == null) {
            synchronized (DataTrackHandle.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static final DataTrackHandle DEFAULT_INSTANCE;

  static {
    DataTrackHandle defaultInstance = new DataTrackHandle();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DataTrackHandle.class, defaultInstance);
  }

  public static DataTrackHandle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DataTrackHandle> PARSER;

  public static Parser<DataTrackHandle> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
