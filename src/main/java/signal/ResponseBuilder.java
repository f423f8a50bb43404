/*
 * Declares a message builder that adds nothing, so all behaviour comes from
 * GeneratedMessageLite.Builder.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  /**
   * The superclass derives the working message from this default instance.
   */
  public ResponseBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
