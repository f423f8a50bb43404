/*
 * Wraps a slot's content in a composable lambda styled by kind. Kind 0 pads the content at its end
 * and provides leadingColor as LocalContentColor. Kind 1 renders it as a label with labelColor and
 * the Middle text style. Any other kind pads it at its start and renders a label with
 * trailingColor and the Trailing style.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.TextStyleKeys

private fun SlotContent(
    kind: Int,
    colors: ButtonColors,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
        when (kind) {
        0 ->         Box(
            modifier = Modifier.padding(end = ButtonComponentsSpacing.start),
            contentAlignment = Alignment.TopStart,
        ) {
            CompositionLocalProvider(LocalContentColor provides colors.leadingColor, content = content)
        }
        1 -> ButtonComponentsLabel(colors.labelColor, TextStyleKeys.Middle, content)
        else -> Box(
            modifier = Modifier.padding(start = ButtonComponentsSpacing.end),
            contentAlignment = Alignment.TopStart,
        ) {
            ButtonComponentsLabel(colors.trailingColor, TextStyleKeys.Trailing, content)
        }
        }
}
