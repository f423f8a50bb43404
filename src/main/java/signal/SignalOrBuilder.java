package signal;

import com.google.protobuf.MessageLiteOrBuilder;

/** What a Signal and its builder both offer. */
public interface SignalOrBuilder extends MessageLiteOrBuilder {
}
