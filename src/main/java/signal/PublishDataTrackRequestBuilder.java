/*
 * Adds no state or methods to the raw protobuf lite builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TrackDescriptor: all building goes through GeneratedMessageLite.Builder.
 */
public final class PublishDataTrackRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Being raw, inherited build calls return GeneratedMessageLite, which callers must cast to the
   * message.
   */
  public PublishDataTrackRequestBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
