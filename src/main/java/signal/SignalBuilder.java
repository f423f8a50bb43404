/*
 * Declares a builder typed as SignalOrBuilder, with all behaviour inherited from
 * GeneratedMessageLite.Builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;

  public final class SignalBuilder
      extends GeneratedMessageLite.Builder
      implements SignalOrBuilder {
    /**
     * The superclass builds on this default instance.
     */
    public SignalBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
