/*
 * Builds an RpcResponse field by field: each setter calls copyOnWrite, then passes its value on to
 * the matching RpcResponse setter.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RpcResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setError2(RpcError value) {
        copyOnWrite();
        ((RpcResponse) this.instance).setError(value);
    }

    public final void setPayload2(String value) {
        copyOnWrite();
        ((RpcResponse) this.instance).setPayload(value);
    }

    public final void setRequestId2(String value) {
        copyOnWrite();
        ((RpcResponse) this.instance).setRequestId(value);
    }

    /**
     * The cast in each setter needs the instance passed here to be an RpcResponse.
     */
    public RpcResponseBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
