/*
 * Declares a builder typed as TrackOrBuilder, with all behaviour inherited from
 * GeneratedMessageLite.Builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;

  public final class TrackBuilder
      extends GeneratedMessageLite.Builder
      implements TrackOrBuilder {
    /**
     * The superclass builds on this default instance.
     */
    public TrackBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
