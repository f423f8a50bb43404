// Stand-ins for Compose runtime internals that R8 merged into the app's lambda group
// DispatchingLambda (kind 0: a slot's remember-observer dispatch; kind 1: the Recomposer's snapshot
// apply observer), under the readable names it reads: only the members called. Nothing in the app
// builds those kinds (the runtime runs its own), so these never hold a runtime value.
package app.callbacks

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** An entry the tracker keeps (a remembered value). */
interface TrackedEntry

/** An entry handed to the tracker's scope. */
interface ScopedEntry

/** An entry released once dispatched. */
interface ReleasableEntry {
    fun release()
}

/** The recompose loop's states, lowest first (the Recomposer's State). */
enum class LoopState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The recompose loop: its lock, state, the changed states it collects and the frame waiter. */
class RecomposeLoop {
    val lock = Any()
    val state = MutableStateFlow(LoopState.Inactive)
    val changedStates: MutableSet<Any?> = LinkedHashSet()
    var waiter: CancellableContinuation<Unit>? = null

    /** The waiting frame, taken (cleared) under [lock]. */
    fun takeWaiter(): CancellableContinuation<Unit>? = waiter.also { waiter = null }
}

/** Compose's immediate runtime error. */
object ComposeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
