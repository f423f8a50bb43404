// LiveKit's RoomEvent.Disconnected in the (room, reason) form ChatActionLambda's copied disconnect
// builds it in: no error.
package zh;

import io.livekit.android.events.DisconnectReason;
import io.livekit.android.events.RoomEvent;
import io.livekit.android.room.Room;

public final class EventCalls {
    private EventCalls() {
    }

    public static q_2 disconnected(bi.n2_2 room, a_2 reason) {
        return (q_2) (Object) new RoomEvent.Disconnected((Room) (Object) room, null, (DisconnectReason) (Object) reason);
    }
}
