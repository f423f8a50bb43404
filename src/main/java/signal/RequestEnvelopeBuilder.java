/*
 * Adds no state or methods to the protobuf lite builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RequestEnvelope: all building goes through GeneratedMessageLite.Builder.
 */
public final class RequestEnvelopeBuilder
    extends GeneratedMessageLite.Builder<RequestEnvelope, RequestEnvelopeBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Generic parameters make inherited build and merge calls return RequestEnvelope and this
   * builder.
   */
  public RequestEnvelopeBuilder(RequestEnvelope defaultInstance) {
    super(defaultInstance);
  }
}
