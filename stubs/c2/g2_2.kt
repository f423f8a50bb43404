// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 15): the predicate a state stream is taken while. Never runs: the library runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package c2

import kotlin.coroutines.Continuation

class g2_2(private val kind: Int, private val arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = throw UnsupportedOperationException()
}
