/*
 * Builder with no setters of its own; callers change its message only through the inherited
 * protobuf-lite builder methods.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BareMessageBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
