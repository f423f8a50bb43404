/*
 * Adds no state or methods to the protobuf lite builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of MediaTrackInfo: all building goes through GeneratedMessageLite.Builder.
 */
public final class MediaTrackInfoBuilder extends GeneratedMessageLite.Builder<MediaTrackInfo, MediaTrackInfoBuilder> implements MessageLiteOrBuilder {
  /**
   * Generic parameters make inherited build and merge calls return MediaTrackInfo and this
   * builder.
   */
  public MediaTrackInfoBuilder(MediaTrackInfo defaultInstance) {
    super(defaultInstance);
  }
}
