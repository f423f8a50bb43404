// Alias of LiveKit's KeyProvider (build/aliases/livekit-join.txt): X its WebRTC key provider. This
// declaration never runs.
package app.call;

public final class KeyLink {
    public final Object X = null;

    private KeyLink() {
    }
}
