// ec.he_2 (foundation's ForEachGestureKt: b is awaitEachGesture) under its mirror name in app.ui3;
// hands on to it.
@file:Suppress("ClassName")

package app.ui3

import androidx.compose.ui.input.pointer.PointerInputScope

object he_2 {
    @JvmStatic
    suspend fun b(scope: PointerInputScope, block: Any?) = ec.he_2.b(scope, block)
}
