package signal;

/**
 * The answer to an RpcRequest: request_id (field 1), then either a payload (field 2) or an
 * RpcError (field 3), set through RpcResponseBuilder. The field numbers are not known from the
 * first commit: numbered in that order.
 */
public final class RpcResponse extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private int valueCase_ = 0;
  private java.lang.Object value_;
  private java.lang.String requestId_ = "";

  private RpcResponse() {
  }

  void setRequestId(java.lang.String value) {
    value.getClass();
    requestId_ = value;
  }

  void setPayload(java.lang.String value) {
    value.getClass();
    valueCase_ = 2;
    value_ = value;
  }

  void setError(RpcError value) {
    value.getClass();
    valueCase_ = 3;
    value_ = value;
  }

  public static RpcResponseBuilder newBuilder(RpcResponse prototype) {
    return (RpcResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RpcResponse();
      case NEW_BUILDER:
        return new RpcResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u023b\u0000\u0003\u003c\u0000", new java.lang.Object[] {"value_", "valueCase_", "requestId_", RpcError.class});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<RpcResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RpcResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

  private static final RpcResponse DEFAULT_INSTANCE;
  static {
    RpcResponse defaultInstance = new RpcResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RpcResponse.class, defaultInstance);
  }

  public static RpcResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RpcResponse> PARSER;
}
