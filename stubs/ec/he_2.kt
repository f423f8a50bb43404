// Stand-in for foundation's ForEachGestureKt under its short name: b(scope, block) is
// awaitEachGesture, the block being the gesture detectors' lambda (a suspend AwaitPointerEventScope
// function, as R8 left it).
@file:Suppress("ClassName")

package ec

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object he_2 {
    @JvmStatic
    suspend fun b(scope: PointerInputScope, block: Any?) {
        @Suppress("UNCHECKED_CAST")
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }
}
