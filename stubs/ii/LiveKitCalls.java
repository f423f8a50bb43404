// LiveKit members the copied publish code reads as fields: the local participant's engine, a track's
// WebRTC track, kind and name (the library's getters); publishStep stands in for a publish step the
// served LiveKit 2.20.3 lacks (its publishTrackImpl takes other arguments): engine-internal, it does
// nothing and leaves the result as it is.
package ii;

import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.room.track.Track;

public final class LiveKitCalls {
    private LiveKitCalls() {
    }

    public static Engine engine(t_2 participant) {
        return (Engine) (Object) ((LocalParticipant) (Object) participant).getEngine$livekit_android_sdk_release();
    }

    /** The Room's engine (bi.n2_2#a, the copied disconnect code), the library's internal getter. */
    public static bi.RtcEngine roomEngine(bi.n2_2 room) {
        return (bi.RtcEngine) (Object) ((io.livekit.android.room.Room) (Object) room).getEngine$livekit_android_sdk_release();
    }

    public static livekit.org.webrtc.MediaStreamTrack rtcTrack(li.v_2 track) {
        return ((Track) (Object) track).getRtcTrack();
    }

    public static li.TrackKind kind(li.f0_2 track) {
        return (li.TrackKind) (Object) ((Track) (Object) track).getKind();
    }

    public static String name(li.f0_2 track) {
        return ((Track) (Object) track).getName();
    }

    public static Object publishStep(t_2 participant, String name, kotlin.jvm.internal.Ref.ObjectRef<Object> result,
            li.c0_2 options, cn.s4_2 request) {
        return kotlin.Unit.INSTANCE;
    }
}
