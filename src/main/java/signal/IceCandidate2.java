package signal;

/**
 * An ICE candidate: id (field 1), sdp (field 2) and type (field 3), set through
 * IceCandidateBuilder. The field numbers are not known from the first commit: numbered in the
 * order IceCandidateBuilder lists them.
 */
public final class IceCandidate2 extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private int id_;
  private java.lang.String sdp_ = "";
  private java.lang.String type_ = "";

  private IceCandidate2() {
  }

  void setId(int value) {
    id_ = value;
  }

  void clearId() {
    id_ = 0;
  }

  void setSdp(java.lang.String value) {
    value.getClass();
    sdp_ = value;
  }

  void setType(java.lang.String value) {
    value.getClass();
    type_ = value;
  }

  public static IceCandidateBuilder newBuilder(IceCandidate2 prototype) {
    return (IceCandidateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new IceCandidate2();
      case NEW_BUILDER:
        return new IceCandidateBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208", new java.lang.Object[] {"id_", "sdp_", "type_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<IceCandidate2> parser = PARSER;
        if (parser == null) {
          synchronized (IceCandidate2.class) {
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

  private static final IceCandidate2 DEFAULT_INSTANCE;
  static {
    IceCandidate2 defaultInstance = new IceCandidate2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(IceCandidate2.class, defaultInstance);
  }

  public static IceCandidate2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IceCandidate2> PARSER;
}
