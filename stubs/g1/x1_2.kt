// Stands in for compose foundation's detectTapGestures (androidx.compose.foundation.gestures
// .TapGestureDetectorKt) in R8's form: its $default with onLongPress and onPress dropped (no caller passes
// them), so `d(scope, onDoubleTap, onTap, mask)`; hands on to detectTapGestures$default.
package g1

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object x1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun d(scope: Any?, onDoubleTap: Any?, onTap: Any?, mask: Int) {
        // Bits 0 and 3 of the mask are onDoubleTap and onTap; a defaulted one is null, as in the library.
        (scope as PointerInputScope).detectTapGestures(
            onDoubleTap = if (mask and 1 != 0) null else onDoubleTap as ((Offset) -> Unit)?,
            onTap = if (mask and 8 != 0) null else onTap as ((Offset) -> Unit)?,
        )
    }

    /** The same call as Java makes it, the continuation before the mask. */
    @JvmStatic
    fun d(scope: Any?, onDoubleTap: Any?, onTap: Any?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = ::dSuspend as Function5<Any?, Any?, Any?, Int, kotlin.coroutines.Continuation<Any?>, Any?>
        return call(scope, onDoubleTap, onTap, mask, continuation)
    }

    private suspend fun dSuspend(scope: Any?, onDoubleTap: Any?, onTap: Any?, mask: Int) = d(scope, onDoubleTap, onTap, mask)
}
