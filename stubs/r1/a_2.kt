// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 8; also StoreTask's gesture): a gesture's per-gesture block over what it captures (case 8:
// the selection gesture's mouse observer, clicks counter and drag observer). Never runs:
// foundation runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package r1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class a_2(captured: Any?, completion: Continuation<*>?) : suspend (AwaitPointerEventScope) -> Unit {
    constructor(observer: u1.k_2, counter: an.r_2, dragObserver: q1.f1_2, completion: Continuation<*>?) :
        this(observer, completion)

    override suspend fun invoke(scope: AwaitPointerEventScope): Unit = throw UnsupportedOperationException()
}
