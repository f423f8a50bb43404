package app.flow

import android.util.Log

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import app.chat.JobHolder
import app.chat.SyncHandle
import app.chat.SessionFlagUpdater

/**
 * Shared collector instantiated at different call sites.
 * The [mode] integer selects the behaviour implemented in [emit].
 */
class CollectorAdapter(
    val mode: Int,
    val state: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    /** The form FlowCollectLambda builds it in: the session's holder as the listener. */
    @Suppress("UNCHECKED_CAST")
    constructor(branch: Int, listener: Any) : this(branch, listener as Ref.ObjectRef<Any?>)

    /**
     * Casts are unchecked, so a state or value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Modes 0 to 3 have their own branches. Any other value, negative ones included, takes the
        // last branch.
        when (mode) {
            0 -> { // append each emission to the list held in state
                val dest = state.element as MutableList<Any?>
                dest.add(value)
                // The list is changed in place. Writing it back leaves state pointing at the same
                // list.
                state.element = dest
            }
            1 -> { // replace the session's endpoint list on each emission
                val list = value as List<j5.f_2>
                (state.element as JobHolder).endpoints = list
            }
            2 -> { // store and log the latest endpoint, then continue on the main thread
                val endpoint = value as j5.f_2
                (state.element as JobHolder).endpoint = endpoint
                Log.i("CallManager", "endpoint now ${endpoint.s} (${endpoint.e})")
                // emit suspends until the Main-dispatcher block finishes, so the next emission is
                // not taken before it.
                withContext(
                    Dispatchers.Main,
                    SessionFlagUpdater(state, endpoint, null, 0) as suspend CoroutineScope.() -> Any?,
                )
            }
            3 -> { // replace the list on each emission
                val list = value as List<j5.f_2>
                (state.element as SyncHandle).endpoints = list
            }
            else -> {
                val endpoint = value as j5.f_2
                // Same handler as mode 2, built with 1 instead of 0. The endpoint is not stored in
                // state first.
                withContext(
                    Dispatchers.Main,
                    SessionFlagUpdater(state, endpoint, null, 1) as suspend CoroutineScope.() -> Any?,
                )
            }
        }
    }
}
