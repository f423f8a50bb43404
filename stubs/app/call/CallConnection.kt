// Stand-in for LiveKit's room (io.livekit.android.room.Room, livekit-android, served) under the
// re-homed name the call files use; an alias (build/aliases/app.txt), so at run time the value is
// LiveKit's own Room. Only the members the call managers call (C is its local participant, as localParticipant;
// remoteParticipants() its remote participants by identity; channel is the Room's private
// closeableManager, read through RoomCalls; state, eventBus and coroutineScope the Room's, the last two
// private, through its accessors; emitEvent posts an event on its bus, as the Room's own collectors do;
// publisher is its local participant, engine its RTCEngine, through its internal getter; for the
// Room's own connect-time coroutines (RoomWatchCoroutine): regionSettingsProvider its private
// RegionUrlProvider, through its accessor, roomScopeEnabled its enableMetrics, room its engine,
// controller its local participant, callEventHub its events, roomHandle its data tracks (RoomCalls:
// the served 2.20.3 has none)).
package app.call

import io.livekit.android.events.BroadcastEventBus
import kotlinx.coroutines.CoroutineScope

class CallConnection private constructor() {
    fun disconnect() {}

    val C: CallParticipant get() = error("alias")

    val localParticipant: CallParticipant get() = error("alias")

    val publisher: CallParticipant get() = error("alias")

    val engine: io.livekit.android.room.RTCEngine get() = error("alias")

    fun remoteParticipants(): Map<Any, CallPeer> = error("alias")

    val regionSettingsProvider: RegionFetcher? get() = error("alias")

    val roomScopeEnabled: Boolean get() = error("alias")

    val room: io.livekit.android.room.RTCEngine get() = error("alias")

    val controller: CallParticipant get() = error("alias")

    val callEventHub: io.livekit.android.events.EventListenable<io.livekit.android.events.RoomEvent> get() = error("alias")

    val roomHandle: RoomDataTracks get() = error("alias")

    @JvmField
    val channel: request.RequestBuilder? = null

    val state: ConnectionState get() = error("alias")

    val eventBus: BroadcastEventBus<Any> get() = error("alias")

    val coroutineScope: CoroutineScope get() = error("alias")

    companion object {
        suspend fun emitEvent(room: CallConnection, event: Any) = room.eventBus.postEvent(event)
    }
}
