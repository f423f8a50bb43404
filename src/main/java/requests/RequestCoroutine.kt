package requests

import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.ChatActionLambda
import app.chat.ChatThread
import app.chat.ReportReason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks with four captures, merged into one class and told apart by [kind], as the
 * message and report actions (StateActionTask kinds 3 and 4) launch them. Kind 19 leaves a group
 * (thread, context, on-left, the hand-over-first flag; ResetAndLaunchAction2). Kind 21 reports the
 * chat with a reason and blocks it (context, thread, reason, the result text's state). Kind 22, the
 * message action (thread, context, message, result state), shows no body anywhere in the tree.
 */
class RequestCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> ChatActionLambda.leaveGroup(first as ChatThread?, second as Context, third as () -> Unit, fourth as MutableState<Boolean>)
            21 -> ChatActionLambda.submitReport(
                second as ChatThread?,
                first as Context,
                third as ReportReason,
                fourth as MutableState<String?>,
            )
            else -> throw IllegalArgumentException("no case $kind")
        }
    }
}
