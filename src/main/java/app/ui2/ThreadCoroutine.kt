package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block (captures, completion, kind) that `app.ui.RelayAction` kind 6 starts with a
 * thread and a flag once its dialog closed. Nothing in the tree shows the body of kind 1, so it
 * does nothing (see README).
 */
class ThreadCoroutine(
    private val thread: ChatThread,
    private val flag: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> Unit
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
