/*
 * Builder with only a constructor; the superclass keeps the default instance and handles every
 * edit and build.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MinimalMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MinimalMessageBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
