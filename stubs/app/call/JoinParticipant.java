// Alias of LiveKit's LocalParticipant (build/aliases/livekit-join.txt) as the copied join step reads
// it: l updateFromInfo, w1 the video codecs enabled for publishing (JoinCalls). This declaration
// never runs.
package app.call;

public final class JoinParticipant {
    public final java.util.List w1 = null;

    private JoinParticipant() {
    }

    public void l(livekit.LivekitModels.ParticipantInfo info) {
    }
}
