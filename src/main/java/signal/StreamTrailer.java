package signal;

/**
 * A message of the signalling protocol that nothing here builds or reads field by field: whatever
 * it carries is kept as unknown fields, so a parsed one serializes back to the same bytes.
 * One case of Envelope.
 */
public final class StreamTrailer extends com.google.protobuf.GeneratedMessageLite<StreamTrailer, StreamTrailer.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {

  private StreamTrailer() {
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StreamTrailer, Builder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder(StreamTrailer prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StreamTrailer();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<StreamTrailer> parser = PARSER;
        if (parser == null) {
          synchronized (StreamTrailer.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StreamTrailer>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final StreamTrailer DEFAULT_INSTANCE;
  static {
    StreamTrailer defaultInstance = new StreamTrailer();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StreamTrailer.class, defaultInstance);
  }

  public static StreamTrailer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StreamTrailer> PARSER;
}
