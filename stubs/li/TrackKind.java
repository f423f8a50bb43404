// Alias of LiveKit's Track.Kind (build/aliases/livekit.txt), its constants in the library's order.
// This declaration never runs.
package li;

public enum TrackKind {
    AUDIO, VIDEO, UNRECOGNIZED
}
