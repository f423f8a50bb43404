// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 15): the flow of the data values of a state stream. Never runs: the library runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class k_2(upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}
