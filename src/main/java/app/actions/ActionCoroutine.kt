package app.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block (captures, completion, kind) that `app.ui.RelayAction` kind 13 starts with a
 * state, the activity and an error state. Nothing in the tree shows the body of kind 28, so it
 * does nothing (see README).
 */
class ActionCoroutine(
    private val state: Any?,
    private val activity: Any?,
    private val error: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        28 -> Unit
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
