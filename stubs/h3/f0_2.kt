// Compose UI's SuspendingPointerInputFilterKt under its R8 name (DropdownContent, the dropdown
// field's anchor): a is Modifier.pointerInput(key1, block). The block comes as the app's suspend
// task (StoreTask), invoked with the PointerInputScope as its receiver.
@file:Suppress("ClassName")

package h3

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import o2.r_2

object f0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: Any?): r_2 =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit) as r_2
}
