// LiveKit Room's data tracks under the name RoomWatchCoroutine reads (CallConnection.roomHandle,
// through RoomCalls.dataTracks), which the served livekit-android 2.20.3 lacks: eventHub is their
// event hub, whose events never come (no data track is published or unpublished).
package app.call

import io.livekit.android.events.EventListenable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RoomDataTracks private constructor() {
    val eventHub: EventListenable<Any?> = object : EventListenable<Any?> {
        override val events: SharedFlow<Any?> = MutableSharedFlow()
    }

    companion object {
        @JvmField
        val NONE = RoomDataTracks()
    }
}
