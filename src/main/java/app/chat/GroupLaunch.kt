package app.chat

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock

/**
 * launch for the R8 suspend groups this package starts as a block (`MediaPollSuspendLambda`,
 * typed suspend (Any) -> Any? in the first commit): the scope goes in as the argument and the
 * result is dropped, as a launched block's is.
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (Any) -> Any?,
): Job = launchBlock(context, start) { block(this) }
