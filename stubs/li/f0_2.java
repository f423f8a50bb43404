// Alias of LiveKit's Track (build/aliases/livekit.txt): d its kind, b its name (through
// ii.LiveKitCalls). This declaration never runs.
package li;

public final class f0_2 {
    public final TrackKind d = null;
    public final String b = null;

    private f0_2() {
    }
}
