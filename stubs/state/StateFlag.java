// A library's active flag for its owner (re-homed internals, CryptoDecoderFactory.isReady).
package state;

public class StateFlag {
    public final Object owner;
    public final int kind;
    public boolean active;

    public StateFlag(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A back handler's enabled flag (BackHandlerController.updateEnabled). */
    public void setEnabled(boolean enabled) {
        this.active = enabled;
    }
}
