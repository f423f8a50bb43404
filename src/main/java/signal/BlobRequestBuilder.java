package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of BlobRequest: all building goes through GeneratedMessageLite.Builder.
 */
public final class BlobRequestBuilder extends GeneratedMessageLite.Builder<BlobRequest, BlobRequestBuilder> implements MessageLiteOrBuilder {
  public BlobRequestBuilder(BlobRequest defaultInstance) {
    super(defaultInstance);
  }
}
