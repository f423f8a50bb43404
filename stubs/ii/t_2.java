// Alias of LiveKit's LocalParticipant (build/aliases/livekit.txt): i1 its engine (through
// ii.LiveKitCalls); A the publish step ChatActionLambda.publishTrack calls, sent to
// ii.LiveKitCalls.publishStep. This declaration never runs.
package ii;

public final class t_2 {
    public final Engine i1 = null;

    private t_2() {
    }

    public static Object A(t_2 participant, String name, kotlin.jvm.internal.Ref.ObjectRef<Object> result,
            li.c0_2 options, cn.s4_2 request) {
        return LiveKitCalls.publishStep(participant, name, result, options, request);
    }
}
