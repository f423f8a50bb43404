// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 12): the scope block that collects a state flow into a collector. Never runs: the library
// runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package z9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class t_2(flow: StateFlow<*>, source: ii.h0_2, collector: FlowCollector<Any?>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException()
}
