// Stand-ins for library members that readable files of app.wallet.ui2 read under their R8 names:
// material3 ColorScheme.q (onSurface, as y1.p0_2#q), FontWeight.Z (SemiBold, as c4.k_2.Z) and
// foundation's RowScope.a (weight).
// Each hands on to the library's own member.
@file:Suppress("ObjectPropertyName")

package app.wallet.ui2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val ColorScheme.q: Color get() = onSurface

internal val FontWeight.Companion.Z: FontWeight get() = SemiBold

internal fun androidx.compose.foundation.layout.RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
    modifier.weight(weight, fill)
