// Stand-in for foundation's text-selection holder of the offset animation converter (R8 name, read
// by DestinationFilter kind 2 as `a`): animation-core's own Offset converter.
@file:Suppress("ClassName")

package u1

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object i0_2 {
    @JvmField
    val a: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
}
