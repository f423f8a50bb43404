package signal;

import com.google.protobuf.MessageLiteOrBuilder;

/** What a Track and its builder both offer. */
public interface TrackOrBuilder extends MessageLiteOrBuilder {
}
