/*
 * Runs a ChatStore2 action chosen by kind, then sets flagState to false.
 */
package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import cc.solulu.wallet.MainActivity

class ToggleLockTask(
    private val kind: Int,
    private val activity: MainActivity,
    private val flagState: MutableState<Boolean>
) {
    suspend fun run() {
        // Kinds 0 and 1 differ only in the flag passed to the wipe; any other value refreshes
        // threads.
        when (kind) {
            0 -> ChatStore2.wipeAndResetDatabase(activity, false)
            1 -> ChatStore2.wipeAndResetDatabase(activity, true)
            else -> ChatStore2.refreshThreads(activity, true)
        }
        // Skipped if the action throws, leaving flagState unchanged.
        flagState.value = false
    }
}
