// Alias of LiveKit's Room.State (build/aliases/livekit.txt). This declaration never runs.
package bi;

public enum d2_2 {
    DISCONNECTED
}
