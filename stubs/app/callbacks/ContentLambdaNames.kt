// Compose runtime pieces under the readable names app.callbacks.ComposeContentLambda uses:
// GroupComposer, the Composer (build/aliases/compose-runtime.txt; endGroup is ComposerCalls.p, the
// rest app.callbacks.Composer's forms); ComposeHelpers, ComposeUpdater (Updater.set,
// updateChangedFlags); MutableValue, MutableState. Kind 0 is the runtime's slot release (a
// composition's removed data: node lifecycle callbacks released, remember-observer holders and
// recompose scopes removed from the slot writer, then forgotten or released), which R8 merged into
// the app's lambda group: its pieces are plain stand-ins, as in RuntimeInternals.kt; nothing in the
// app builds that kind (the runtime runs its own).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.callbacks

interface GroupComposer : Composer {
    /** endNode when isNode, else the end of the current replace group */
    fun endGroup(isNode: Boolean)
}

typealias ComposeHelpers = ComposeUpdater

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** A node's lifecycle callback (ComposeNodeLifecycleCallback), released by the tracker's engine. */
interface NodeLifecycleCallback

/** A remember observer's slot holder (RememberObserverHolder) and its observer. */
interface ObserverHolder {
    val observer: Any?
}

/** A remember observer kept across reuse (ReusableRememberObserver): neither removed nor forgotten. */
interface ReusableObserver

/** A recompose scope in a slot (RecomposeScopeImpl), released once removed. */
typealias RecomposeScopeNode = ReleasableEntry

/** The slot table's writer (SlotWriter). */
interface GroupWriter

/** The slot writer's data removal (removeData(group, index, data)). */
object SlotOps {
    @JvmStatic
    fun removeData(writer: GroupWriter, index: Int, data: Any?) {
    }
}
