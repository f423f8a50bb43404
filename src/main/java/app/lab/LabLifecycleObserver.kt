/*
 * Starts and stops account syncing with the lifecycle of the observed owner. On start it sets the
 * syncing flag and, for a logged-in account with an olmMachine and an unrevoked device, launches a
 * presence update, starts the sync loop, refreshes foreground state when an app context exists,
 * and checks the connection if acks are stale. On stop it clears the flag and, unless a group call
 * is active, stops the loop and launches another presence update.
 */
package app.lab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import call.ForegroundRefresh
import app.chat.GroupCallManager
import connection.ConnectionCheck
import kotlinx.coroutines.launch
import presence.PresenceUpdate

public class LabLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val scope = AccountRepository.scope
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The flag is set before the login checks, so it stays true even when the early
                // returns below skip starting the loop.
                AccountRepository.isSyncing = true
                if (AccountRepository.state.value.loggedIn) {
                    if (AccountRepository.olmMachine == null) return
                    if (AccountRepository.state.value.deviceRevoked) return
                    scope.launch(block = PresenceUpdate(2, 2, null))
                    AccountRepository.startSyncLoop()
                    AccountRepository.appContext?.let { ctx -> scope.launch(block = ForegroundRefresh(ctx, null, 1)) }

                    // The check runs only when the last ack is more than 60,000 ms old: an ack 90
                    // seconds ago triggers it, one 30 seconds ago does not.
                    if (System.currentTimeMillis() - AccountRepository.lastAckTime > 60000L) {
                        scope.launch(block = ConnectionCheck(2, 2, null))
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                AccountRepository.isSyncing = false
                if (AccountRepository.state.value.loggedIn) {
                    // During a group call, syncing keeps running and no offline status is reported
                    if (GroupCallManager.currentCall != null) {
                        AccountRepository.appendLog("群通话中退后台：同步照跑、不报离线")
                        return
                    }
                    AccountRepository.stopSyncLoop()
                    scope.launch(block = PresenceUpdate(2, 1, null))
                }
            }
            else -> {}
        }
    }
}
