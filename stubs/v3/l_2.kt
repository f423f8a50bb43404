// Compose UI's SemanticsModifierKt under its R8 name (DropdownContent, the dropdown field's anchor):
// a is Modifier.semantics(mergeDescendants, properties), handing on to the library's.
@file:Suppress("ClassName")

package v3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import o2.r_2

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): r_2 =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit) as r_2
}
