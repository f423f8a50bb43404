// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 15): the predicate that drops the states up to the one already emitted. Never runs: the
// library runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package a6

import kotlin.coroutines.Continuation

class k_2(captured: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = throw UnsupportedOperationException()
}
