package app.lab

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock

/**
 * launch for the R8 suspend groups (CoroutineTask, ChatActionCoroutine) that this package starts
 * directly: their supertype is suspend (Any?) -> Any?, so the scope goes in as the argument and
 * the result is dropped, as a launched block's is.
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (Any?) -> Any?,
): Job = launchBlock(context, start) { block(this) }
