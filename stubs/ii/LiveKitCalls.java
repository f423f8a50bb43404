// LiveKit members the copied publish code reads as fields: the local participant's engine, a track's
// WebRTC track, kind and name (the library's getters).
package ii;

import io.livekit.android.room.participant.LocalParticipant;
import io.livekit.android.room.track.Track;

public final class LiveKitCalls {
    private LiveKitCalls() {
    }

    public static Engine engine(t_2 participant) {
        return (Engine) (Object) ((LocalParticipant) (Object) participant).getEngine$livekit_android_sdk_release();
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
}
