/*
 * Builder exposing just the constructor, which gives the message's default instance to the
 * protobuf-lite builder base class.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlainMessageBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
