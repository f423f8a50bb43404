// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 10): a gesture detector's per-gesture block over its handler. Never runs: the library
// runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package e1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class g_2(handler: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit = throw UnsupportedOperationException()
}
