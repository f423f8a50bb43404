package app.chat

import app.flow.CollectorAdapter
import kotlin.coroutines.Continuation
import telecom.TelecomCall

/**
 * Only branches 0, 1 and 2 are matched; any other value, negative ones included, collects
 * secondaryFlow with adapter branch 4.
 */
internal class FlowCollectLambda(
    private val source: TelecomCall,
    private val listener: Any,
    private val branch: Int,
) {
    /** The form SessionHandler launches it in: a suspend lambda's frame, whose completion is unused. */
    constructor(source: TelecomCall, listener: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, branch: Int) :
        this(source, listener, branch)

    /** [execute] under the name SessionHandler calls. */
    suspend fun run() = execute()

    suspend fun execute() {
        when (branch) {
            0 -> source.primaryFlow().collect(CollectorAdapter(branch = 1, listener = listener))
            1 -> source.secondaryFlow().collect(CollectorAdapter(branch = 2, listener = listener))
            2 -> source.primaryFlow().collect(CollectorAdapter(branch = 3, listener = listener))
            else -> source.secondaryFlow().collect(CollectorAdapter(branch = 4, listener = listener))
        }
    }
}
