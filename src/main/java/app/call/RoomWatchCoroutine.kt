/*
 * Runs one suspend task for a call connection, chosen by kind: fetching region settings, running a
 * room-scoped coroutine, collecting one of three event flows, or ending a call still reconnecting
 * after a delay. Each task reads its inputs from owner when it runs. The collecting tasks hand
 * every event to a CallEventCollector tagged with a branch number, and they suspend for as long as
 * the SharedFlow collection lasts.
 */
package app.call

import app.chat.CallManager
import app.chat.CallPhase
import app.chat.StringResources
import cc.solulu.wallet.R
import coroutine.util.LogLevel
import coroutine.util.LogWriter
import coroutine.util.LoggerConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow

class RoomWatchCoroutine(
    private val kind: Int,
    private val owner: CallConnection,
) {

    /**
     * Kind 5 and every other value collect the same callEventHub flow but pass branch 3 or 4, so
     * kind 9 reaches the collector as branch 4.
     */
    suspend fun run() = when (kind) {
        0 -> fetchRegionSettings()
        1 -> runRoomScopeWhenEnabled()
        2 -> collectEvents(owner.roomHandle.eventHub.events, 1)
        3 -> collectEvents(owner.controller.stopSync.events, 2)
        4 -> endReconnectingCall()
        5 -> collectEvents(owner.callEventHub.events, 3)
        else -> collectEvents(owner.callEventHub.events, 4)
    }

    private suspend fun fetchRegionSettings() {
        try {
            // With no provider the task returns at once and fetches nothing.
            val provider = owner.regionSettingsProvider ?: return
            provider.fetch()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure is only
            // logged as a warning and swallowed.
            if (e is CancellationException) throw e
            if (LogLevel.WARN >= LoggerConfig.level)
                LogWriter.logMessage(LogLevel.WARN, e, "could not fetch region settings")
        }
    }

    private suspend fun runRoomScopeWhenEnabled() {
        if (owner.roomScopeEnabled) {
            val room = owner.room
            // The room is read once before the scope opens, and coroutineScope returns only after
            // all children launched in it have finished.
            coroutineScope { RoomScopeCoroutine(owner, room, 3).run(this) }
        }
    }

    private suspend fun collectEvents(events: SharedFlow<*>, branch: Int) {
        events.collect(CallEventCollector(owner, branch))
    }

    private suspend fun endReconnectingCall() {
        delay(15_000)
        // Ends the call if this connection is still stuck reconnecting
        if (CallManager.room === owner) {
            // The identity check makes the delayed task a no-op once the manager's room is another
            // connection.
            val phase = CallManager.currentPhase()
            if (phase.kind === CallPhase.RECONNECTING) {
                CallManager.finish(
                    reason = 3,
                    message = StringResources.get(R.string.call_ended),
                )
            }
        }
    }
}
