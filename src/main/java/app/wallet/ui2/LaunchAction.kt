/*
 * Turns a LoadRedPacketCoroutine call into a plain () -> Unit callback that launches a coroutine
 * in the given scope. The reason passed is 0 when kind is 0 and 1 for any other kind.
 */
package app.wallet.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chat.ChatThread

class LaunchAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val thread: ChatThread,
    private val kind: Int,
) : () -> Unit {
    /**
     * Invocations are not deduplicated, so every call starts a separate load.
     */
    override fun invoke() {
        if (kind == 0) {
            scope.launch {
                LoadRedPacketCoroutine(
                    context = context, chatThread = thread,
                    reason = 0
                )
            }
        } else {
            scope.launch {
                LoadRedPacketCoroutine(
                    context = context, chatThread = thread,
                    reason = 1
                )
            }
        }
    }
}
