// Alias of LiveKit's Room (build/aliases/livekit-join.txt) as the copied join step (WalletActionJob
// kind 0) applies the join answer to it, the engine's listener: M its delegated properties, v sets
// its sid, u/w/x its name, metadata and recording flows, p isRecording, r its event bus, q its scope,
// z its E2EE manager, C its local participant, k adds a remote participant, u() the post-join step
// (io.livekit.android.room.JoinCalls and the library's access$ methods). This declaration never runs.
package app.call;

public final class n2_2 {
    public static final kotlin.reflect.KProperty[] M = null;
    public final FlowField u = null;
    public final FlowField w = null;
    public final FlowField x = null;
    public final bi.EventBus r = null;
    public final kotlinx.coroutines.CoroutineScope q = null;
    public final E2eeLink z = null;
    public final JoinParticipant C = null;

    private n2_2() {
    }

    public void v(String sid) {
    }

    public boolean p() {
        return false;
    }

    public void k(livekit.LivekitModels.ParticipantInfo info, String identity) {
    }

    public void u() {
    }
}
