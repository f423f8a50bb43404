package signal;

import com.google.protobuf.MessageLiteOrBuilder;

/** What a Layer and its builder both offer. */
public interface LayerOrBuilder extends MessageLiteOrBuilder {
}
