// foundation-layout's composables as lowered Kotlin files call them by their own names, with the
// composer and changed flags given (Kotlin can't pass those to a @Composable function): Spacer,
// columnMeasurePolicy and rowMeasurePolicy, handing on to the j1 stand-ins (the library's own).
@file:JvmName("LoweredLayoutCalls")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = j1.c_2.a(composer, modifier)

fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = j1.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = j1.i1_2.a(horizontalArrangement, verticalAlignment, composer, changed)
