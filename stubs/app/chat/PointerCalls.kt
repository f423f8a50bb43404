// Members of Compose UI's pointer input under the R8 names StoreTask's copied gesture code reads
// (extensions, so in its package): SuspendingPointerInputModifierNodeImpl M0
// (awaitPointerEventScope). Hands on to the library's own.
package app.chat

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

@Suppress("UNCHECKED_CAST")
internal suspend fun SuspendingPointerInputModifierNodeImpl.M0(block: Any?): Any? =
    awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?)
