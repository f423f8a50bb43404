// LiveKit Room's private closeableManager (livekit-android, served), which ResourceCloseCoroutine
// reads as CallConnection's channel (build/aliases/app.txt): the served Room has no accessor for
// it, so it is read by reflection. dataTracks is CallConnection's roomHandle, the Room's data
// tracks, which the served LiveKit 2.20.3 lacks: a handle whose events never come.
package app.call;

import io.livekit.android.room.Room;

import java.lang.reflect.Field;

import request.RequestBuilder;

public final class RoomCalls {
    private RoomCalls() {
    }

    public static RoomDataTracks dataTracks(CallConnection room) {
        return RoomDataTracks.NONE;
    }

    public static RequestBuilder channel(CallConnection room) {
        try {
            Field field = Room.class.getDeclaredField("closeableManager");
            field.setAccessible(true);
            return (RequestBuilder) field.get(room);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
