package signal;

/**
 * A message of the signalling protocol that nothing here builds or reads field by field: whatever
 * it carries is kept as unknown fields, so a parsed one serializes back to the same bytes.
 * One case of Envelope.
 */
public final class RpcAck extends com.google.protobuf.GeneratedMessageLite<RpcAck, RpcAck.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {

  private RpcAck() {
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RpcAck, Builder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder(RpcAck prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RpcAck();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<RpcAck> parser = PARSER;
        if (parser == null) {
          synchronized (RpcAck.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<RpcAck>(DEFAULT_INSTANCE);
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

  private static final RpcAck DEFAULT_INSTANCE;
  static {
    RpcAck defaultInstance = new RpcAck();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RpcAck.class, defaultInstance);
  }

  public static RpcAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RpcAck> PARSER;
}
