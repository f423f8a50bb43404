// Alias of LiveKit's ConnectOptions (build/aliases/livekit-join.txt). This declaration never runs.
package uh;

public final class a_2 {
    private a_2() {
    }
}
