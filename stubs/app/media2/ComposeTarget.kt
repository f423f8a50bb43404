// Stand-in for compose ui's SuspendingPointerInputModifierNodeImpl under the name CoroutineTask
// case 6 (the node's pointer input job) reads; an alias (build/aliases/compose-runner.txt):
// legacyHandler is its private _deprecatedPointerInputHandler through the library's access$ method,
// eventHandler its pointerInputEventHandler. The declaration never runs.
package app.media2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

abstract class ComposeTarget private constructor() : PointerInputScope {
    val legacyHandler: (suspend PointerInputScope.() -> Unit)? get() = error("alias")
    val eventHandler: PointerInputEventHandler get() = error("alias")
}
