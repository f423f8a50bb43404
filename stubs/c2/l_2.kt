// Stand-in for androidx.compose.runtime.Composer.Companion under its short name: a is the
// composer's Empty marker, the value rememberedValue() gives for an empty slot.
@file:Suppress("ClassName")

package c2

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}
