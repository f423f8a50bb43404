// Alias of LiveKit's E2EEManager (build/aliases/livekit-join.txt): a its key provider. This
// declaration never runs.
package app.call;

public final class E2eeLink {
    public final KeyLink a = null;

    private E2eeLink() {
    }
}
