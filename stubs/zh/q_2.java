// Alias of LiveKit's RoomEvent.Disconnected (build/aliases/livekit.txt), built as (room, reason) with
// no error (through zh.EventCalls). This declaration never runs.
package zh;

public final class q_2 {
    public q_2(bi.n2_2 room, a_2 reason) {
    }
}
