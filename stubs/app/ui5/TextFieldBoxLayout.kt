// material3's internal OutlinedTextFieldLayout (the outlined field's slots: text field, placeholder,
// label, leading, trailing, prefix, suffix, container, supporting text) under the name and slot
// names BadgeComposableWrapper calls it by; hands on to material3's own through a handle (y1.Calls).
// The container slot is taken in its BoxScope form and put in the container box material3's
// decoration box gives it.
@file:JvmName("TextFieldBoxLayout")

package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import y1.Calls

private val layout = Calls.find("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextFieldLayout", 17)

@Composable
fun TextFieldBox(
    leadingIcon: @Composable () -> Unit,
    content: @Composable (Any?) -> Unit,
    background: @Composable () -> Unit,
    border: @Composable () -> Unit,
    shadow: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    tail: @Composable () -> Unit,
    enabled: Boolean,
    elevation: Float,
    onClick: (Any?) -> Unit,
    textStyle: @Composable BoxScope.() -> Unit,
    label: @Composable () -> Unit,
    shape: PaddingValues,
) {
    val container: @Composable () -> Unit = {
        Box(Modifier.layoutId("Container"), propagateMinConstraints = true) { textStyle() }
    }
    Calls.call(
        layout, Modifier, leadingIcon, content, background, border, shadow, overlay, tail, enabled, elevation, onClick,
        container, label, shape, currentComposer, 0, 0,
    )
}
