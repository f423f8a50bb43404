// Stand-in for an R8 suspend-lambda group under its short name, as far as it is built: the
// (block, completion) form, snapshotFlow's body (the flow emits what the block reads, as the
// runtime's snapshotFlow does, to which it hands on).
@file:Suppress("ClassName")

package c2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class b3_2(
    private val block: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(snapshotFlow(block))
    }
}
