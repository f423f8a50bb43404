// Alias of LiveKit's DisconnectReason (build/aliases/livekit.txt). This declaration never runs.
package zh;

public final class a_2 {
    private a_2() {
    }
}
