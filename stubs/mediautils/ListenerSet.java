// A library holder PlayerBridge's provider kind 1 falls back to (re-homed; R8 merged several
// classes here): built with its kind, holding the audio attributes the call's audio module reads.
package mediautils;

public class ListenerSet {
    public final int kind;
    public Object attributes;

    public ListenerSet(int kind) {
        this.kind = kind;
    }
}
