package signal;

import com.google.protobuf.MessageLiteOrBuilder;

/** What a Item and its builder both offer. */
public interface ItemOrBuilder extends MessageLiteOrBuilder {
}
