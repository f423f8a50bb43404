package signal;

/**
 * A message of the signalling protocol that nothing here builds or reads field by field: whatever
 * it carries is kept as unknown fields, so a parsed one serializes back to the same bytes.
 * One of MediaTrackInfo's layers.
 */
public final class Layer extends com.google.protobuf.GeneratedMessageLite<Layer, Layer.Builder>
    implements LayerOrBuilder {

  private Layer() {
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Layer, Builder>
      implements com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder(Layer prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Layer();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        com.google.protobuf.Parser<Layer> parser = PARSER;
        if (parser == null) {
          synchronized (Layer.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Layer>(DEFAULT_INSTANCE);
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

  private static final Layer DEFAULT_INSTANCE;
  static {
    Layer defaultInstance = new Layer();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Layer.class, defaultInstance);
  }

  public static Layer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Layer> PARSER;
}
