/*
 * Turns a set of slot lambdas and settings into one composable lambda. When that lambda is
 * invoked, it renders TextFieldBox with every argument forwarded unchanged under the same name.
 */
package app.ui5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Nothing is composed at call time: TextFieldBox runs only when the returned lambda is invoked
 * inside a composition. It always uses the argument values captured here, so changed inputs need a
 * new wrapper.
 */
fun BadgeComposableWrapper(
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
): @Composable () -> Unit = {
         TextFieldBox(
             leadingIcon = leadingIcon,
             content = content,
             background = background,
             border = border,
             shadow = shadow,
             overlay = overlay,
             tail = tail,
             enabled = enabled,
             elevation = elevation,
             onClick = onClick,
             textStyle = textStyle,
             label = label,
             shape = shape,
        )
}
