/*
 * Builder that only wraps a default instance; all mutation and building come from the
 * protobuf-lite base class.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SimpleMessageBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
