// Alias of LiveKit's ConnectionState (build/aliases/livekit-join.txt), the two states the copied
// join step compares and sets. This declaration never runs.
package app.call;

public final class b_2 {
    public static final b_2 DISCONNECTED = null;
    public static final b_2 CONNECTING = null;

    private b_2() {
    }
}
