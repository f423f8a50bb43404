// Alias of LiveKit's RoomOptions (build/aliases/livekit-join.txt). This declaration never runs.
package uh;

public final class d_2 {
    private d_2() {
    }
}
