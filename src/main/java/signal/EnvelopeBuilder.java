package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of Envelope: all building goes through GeneratedMessageLite.Builder.
 */
public final class EnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EnvelopeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
