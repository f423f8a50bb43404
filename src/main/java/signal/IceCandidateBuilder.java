/*
 * Builds an IceCandidate2 message by changing it in place: each method first calls copyOnWrite,
 * then hands one field change to the message's own clear or set method.
 */
package signal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IceCandidateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearId2() {
        // copyOnWrite gives the builder its own copy of the instance when that instance is shared,
        // so messages already built are not changed.
        copyOnWrite();
        ((IceCandidate2) this.instance).clearId();
    }

    public final void setId3(int value) {
        copyOnWrite();
        ((IceCandidate2) this.instance).setId(value);
    }

    public final void setSdp2(String value) {
        copyOnWrite();
        ((IceCandidate2) this.instance).setSdp(value);
    }

    public final void setType2(String value) {
        copyOnWrite();
        ((IceCandidate2) this.instance).setType(value);
    }

    public IceCandidateBuilder(GeneratedMessageLite default_instance) {
        super(default_instance);
    }
}
