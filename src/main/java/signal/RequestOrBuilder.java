/*
 * Declares a read-only message view that adds nothing to MessageLiteOrBuilder.
 */
package signal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestOrBuilder extends
    MessageLiteOrBuilder {
}
