// Compose UI's FocusRequesterModifierKt under its R8 name (DropdownContent, the dropdown field's
// anchor): a is Modifier.focusRequester(focusRequester), handing on to the library's.
@file:Suppress("ClassName")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import o2.r_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): r_2 = modifier.focusRequester(focusRequester) as r_2
}
