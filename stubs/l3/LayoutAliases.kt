// Compose UI layout types and constants that Kotlin files name under l3's short names (type aliases,
// nothing renamed): l0_2 MeasurePolicy, m0_2 MeasureResult, k0_2 IntrinsicMeasurable (n0_2,
// MeasureScope, is a Java alias: its layout is renamed); c_2 the baseline alignment lines (a first, b last), i_2 ContentScale's constants as
// R8 kept them (b Fit: the second in the library's order, a guess the one call site can't confirm).
@file:Suppress("ClassName")

package l3

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline

typealias l0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias m0_2 = androidx.compose.ui.layout.MeasureResult
typealias k0_2 = androidx.compose.ui.layout.IntrinsicMeasurable

object c_2 {
    @JvmField
    val a: AlignmentLine = FirstBaseline

    @JvmField
    val b: AlignmentLine = LastBaseline
}

object i_2 {
    @JvmField
    val b: ContentScale = ContentScale.Fit
}
