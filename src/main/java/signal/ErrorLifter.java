package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of CallActionTask: all building goes through GeneratedMessageLite.Builder.
 */
public final class ErrorLifter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ErrorLifter(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
