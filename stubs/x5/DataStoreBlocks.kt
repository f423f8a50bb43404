// Stand-ins under R8 names for DataStore's internals that its read and update blocks, merged by R8
// into app.lab.RoomSyncTask (cases 15, 16), reach (datastore-core runs its own copy, so these never
// run): v_2 the store (X its scope, P0 its state cache, T0 its write actor), StateCache (s the state
// flow, o() the current state), the states p0_2 (unread), h0_2 (failed with b) and f0_2 (final),
// k_2 the store's read/initialisation steps, l_2 the completion step of its data flow; and for its
// write block (app.lab.VersionedWrite): f() the store's coordinator (Coordinator, b its version
// counter), StateCache.C its tryUpdate, e0 the storage's write scope (b its writeData).
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package x5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

abstract class v_2 {
    abstract val X: CoroutineScope
    abstract val P0: StateCache
    abstract val T0: j0_2

    abstract fun f(): Coordinator

    companion object {
        /** The store's update step for one message (StoreTask kind 26). */
        suspend fun b(store: v_2, message: g0_2): Any? = throw UnsupportedOperationException()
    }
}

abstract class StateCache {
    abstract val s: Any?

    abstract fun o(): n0_2

    abstract fun C(state: n0_2): n0_2
}

abstract class Coordinator {
    abstract val b: ActorCount
}

interface e0 {
    suspend fun b(value: Any?)
}

class p0_2(version: Int) : n0_2(version)

class h0_2(val b: Throwable, version: Int) : n0_2(version)

class f0_2(version: Int) : n0_2(version)

class k_2(store: v_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?): Unit = throw UnsupportedOperationException()
}

class l_2(store: v_2, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?): Unit = throw UnsupportedOperationException()
}
