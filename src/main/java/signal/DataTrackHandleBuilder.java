package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DataTrackHandle: all building goes through GeneratedMessageLite.Builder.
 */
public final class DataTrackHandleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DataTrackHandleBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
