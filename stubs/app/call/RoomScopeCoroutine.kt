// LiveKit Room's connect-time metrics coroutine (livekit-android, served) under the R8 name
// RoomWatchCoroutine kind 1 builds (kind 3 of the merge, the only one built): run collects the
// room's RTC metrics with its engine, LiveKit's own collectMetrics (RTCMetricsManager), in the
// caller's scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call

import io.livekit.android.room.RTCEngine
import io.livekit.android.room.Room
import io.livekit.android.room.metrics.collectMetrics
import kotlinx.coroutines.CoroutineScope

class RoomScopeCoroutine(private val owner: CallConnection, private val engine: RTCEngine, private val kind: Int) {
    suspend fun run(scope: CoroutineScope) {
        collectMetrics((owner as Any) as Room, engine)
    }
}
