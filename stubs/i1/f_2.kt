// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (cases 9, 14; StoreTask's 3 and 7): the collectors of an animated value (5) and of interactions
// (6), given their target and owner (a scope). Never runs: the library runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package i1

import kotlinx.coroutines.flow.FlowCollector

class f_2(private val kind: Int, target: Any?, owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}
