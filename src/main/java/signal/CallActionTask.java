package signal;

/**
 * A message of the signalling protocol that nothing here builds or reads field by field: whatever
 * it carries is kept as unknown fields, so a parsed one serializes back to the same bytes.
 * BlobRequest's blob; ErrorLifter is its builder.
 */
public final class CallActionTask extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {

  private CallActionTask() {
  }

  public static ErrorLifter newBuilder(CallActionTask prototype) {
    return (ErrorLifter) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CallActionTask();
      case NEW_BUILDER:
        return new ErrorLifter(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<CallActionTask> parser = PARSER;
        if (parser == null) {
          synchronized (CallActionTask.class) {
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

  private static final CallActionTask DEFAULT_INSTANCE;
  static {
    CallActionTask defaultInstance = new CallActionTask();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CallActionTask.class, defaultInstance);
  }

  public static CallActionTask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CallActionTask> PARSER;
}
