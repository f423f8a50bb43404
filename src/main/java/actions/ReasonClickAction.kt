package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.pin.PinActionTask
import kotlinx.coroutines.CoroutineScope
import model.ReportReason

/**
 * A report reason's tap in the lowered report list (`ReportDialogContent` mode 2): the readable
 * report list's action ([PinActionTask] kind 3, as `ChoiceDialogOptions` builds it) over the same
 * captures: the chat, the scope, the dialog's shown flag, the context, the reason, the blocked
 * flag and the result message.
 */
@Suppress("UNCHECKED_CAST")
fun ReasonClickAction(
    thread: ChatThread,
    scope: CoroutineScope,
    shown: MutableState<*>,
    context: Context,
    reason: ReportReason,
    blocked: MutableState<*>,
    result: MutableState<*>,
): PinActionTask = PinActionTask(thread, scope, shown as MutableState<Boolean>, context, reason, blocked, result)
