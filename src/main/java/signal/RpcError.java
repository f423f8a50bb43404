package signal;

/**
 * A message of the signalling protocol that nothing here builds or reads field by field: whatever
 * it carries is kept as unknown fields, so a parsed one serializes back to the same bytes.
 * The error case of RpcResponse.
 */
public final class RpcError extends com.google.protobuf.GeneratedMessageLite<RpcError, RpcError.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {

  private RpcError() {
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RpcError, Builder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder(RpcError prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RpcError();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<RpcError> parser = PARSER;
        if (parser == null) {
          synchronized (RpcError.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<RpcError>(DEFAULT_INSTANCE);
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

  private static final RpcError DEFAULT_INSTANCE;
  static {
    RpcError defaultInstance = new RpcError();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RpcError.class, defaultInstance);
  }

  public static RpcError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RpcError> PARSER;
}
