// Alias of LiveKit's LocalParticipant (build/aliases/livekit.txt): i1 its engine (through
// ii.LiveKitCalls). This declaration never runs.
package ii;

public final class t_2 {
    public final Engine i1 = null;

    private t_2() {
    }
}
