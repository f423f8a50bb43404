// A library's readiness for its owner, from a status source (re-homed internals,
// CryptoDecoderFactory.isReady).
package status;

public class Status {
    public final Object owner;
    public final common.StatusSource source;
    public boolean ready;

    public Status(Object owner, common.StatusSource source) {
        this.owner = owner;
        this.source = source;
    }

    /** A back handler's readiness (BackHandlerController.updateEnabled). */
    public void setActive(boolean active) {
        this.ready = active;
    }
}
