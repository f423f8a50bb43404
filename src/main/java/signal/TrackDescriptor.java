package signal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protobuf message with a publisher handle, a name, an encryption type, a frame encoding and a schema. */
public final class TrackDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private TrackDescriptor() {
    name_ = "";
  }

  // Accessors through which the builder mutates its instance.
  public static void access$24200(TrackDescriptor message, int value) {
    message.setPubHandle(value);
  }

  public static void access$24300(TrackDescriptor message) {
    message.clearPubHandle();
  }

  public static void access$24400(TrackDescriptor message, String value) {
    message.setName(value);
  }

  public static void access$24500(TrackDescriptor message) {
    message.clearName();
  }

  public static void access$24600(TrackDescriptor message, ByteString value) {
    message.setNameBytes(value);
  }

  public static void access$24700(TrackDescriptor message, int value) {
    message.setEncryptionValue(value);
  }

  public static void access$24800(TrackDescriptor message, EncryptionType value) {
    message.setEncryption(value);
  }

  public static void access$24900(TrackDescriptor message) {
    message.clearEncryption();
  }

  public static void access$25000(TrackDescriptor message, FrameEncoding value) {
    message.setFrameEncoding(value);
  }

  public static void access$25100(TrackDescriptor message, FrameEncoding value) {
    message.mergeFrameEncoding(value);
  }

  public static void access$25200(TrackDescriptor message) {
    message.clearFrameEncoding();
  }

  public static void access$25300(TrackDescriptor message, Schema value) {
    message.setSchema(value);
  }

  public static void access$25400(TrackDescriptor message, Schema value) {
    message.mergeSchema(value);
  }

  public static void access$25500(TrackDescriptor message) {
    message.clearSchema();
  }

  private int bitField0_;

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

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;

  public String getName() {
    return name_;
  }

  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  private void setName(String value) {
    value.getClass();

    name_ = value;
  }

  private void clearName() {

    name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(final ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int ENCRYPTION_FIELD_NUMBER = 3;
  private int encryption_;

  public int getEncryptionValue() {
    return encryption_;
  }
  public EncryptionType getEncryption() {
    EncryptionType result = EncryptionType.forNumber(encryption_);
    return result == null ? EncryptionType.UNRECOGNIZED : result;
  }
  private void setEncryptionValue(int value) {
    encryption_ = value;
  }
  private void setEncryption(EncryptionType value) {
    encryption_ = value.getNumber();
  }
  private void clearEncryption() {

    encryption_ = 0;
  }

  public static final int FRAME_ENCODING_FIELD_NUMBER = 4;
  private FrameEncoding frameEncoding_;

  public boolean hasFrameEncoding() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public FrameEncoding getFrameEncoding() {
    return frameEncoding_ == null ? FrameEncoding.getDefaultInstance() : frameEncoding_;
  }
  private void setFrameEncoding(FrameEncoding value) {
    value.getClass();
    frameEncoding_ = value;
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeFrameEncoding(FrameEncoding value) {
    value.getClass();
    if (frameEncoding_ != null
        && frameEncoding_ != FrameEncoding.getDefaultInstance()) {
      frameEncoding_ =
        (FrameEncoding) FrameEncoding.newBuilder(frameEncoding_).mergeFrom(value).buildPartial();
    } else {
      frameEncoding_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearFrameEncoding() {  frameEncoding_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SCHEMA_FIELD_NUMBER = 5;
  private Schema schema_;

  public boolean hasSchema() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public Schema getSchema() {
    return schema_ == null ? Schema.getDefaultInstance() : schema_;
  }
  private void setSchema(Schema value) {
    value.getClass();
    schema_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeSchema(Schema value) {
    value.getClass();
    if (schema_ != null
        && schema_ != Schema.getDefaultInstance()) {
      schema_ =
        (Schema) Schema.newBuilder(schema_).mergeFrom(value).buildPartial();
    } else {
      schema_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearSchema() {  schema_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static TrackDescriptor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackDescriptor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TrackDescriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TrackDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TrackDescriptor parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TrackDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TrackDescriptor parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TrackDescriptor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TrackDescriptor parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TrackDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TrackDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PublishDataTrackRequestBuilder newBuilder() {
    return (PublishDataTrackRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PublishDataTrackRequestBuilder newBuilder(TrackDescriptor prototype) {
    return (PublishDataTrackRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrackDescriptor();
      }
      case NEW_BUILDER: {
        return new PublishDataTrackRequestBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "pubHandle_",
            "name_",
            "encryption_",
            "frameEncoding_",
            "schema_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002"
              + "\u0208\u0003\f\u0004\u1009\u0000\u0005\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrackDescriptor> parser = PARSER;
        if (parser == null) {
          synchronized (TrackDescriptor.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TrackDescriptor DEFAULT_INSTANCE;
  static {
    TrackDescriptor defaultInstance = new TrackDescriptor();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrackDescriptor.class, defaultInstance);
  }

  public static TrackDescriptor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrackDescriptor> PARSER;

  public static Parser<TrackDescriptor> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
