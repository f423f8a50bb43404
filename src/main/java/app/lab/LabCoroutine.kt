package app.lab

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An R8 group of launched blocks (captures, completion, kind) that `app.ui.RelayAction` starts:
 * kind 4 (a callback and the activity), 6 (a message request and a context), 21 (the activity, a
 * context and a text state). No caller, frame or string in the tree shows their bodies, so they
 * do nothing (see README).
 */
class LabCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        4, 6, 21 -> Unit
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
