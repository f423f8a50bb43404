// Stand-ins for library members that readable files of app.signing read under their R8 names:
// material3 ColorScheme.s (onSurfaceVariant, as y1.p0_2#s) and Typography.l (bodySmall, as
// y1.y6_2#l), foundation's RowScope.a (weight) and the stdlib's Regex.d (matches). Each hands on
// to the library's own member.
@file:Suppress("ObjectPropertyName")

package app.signing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal val ColorScheme.s: Color get() = onSurfaceVariant

internal val Typography.l: TextStyle get() = bodySmall

internal fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)

internal fun Regex.d(input: CharSequence): Boolean = matches(input)
