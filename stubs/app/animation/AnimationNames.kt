// Members of androidx.compose.animation.core as app/animation/ValueMapper.kt reads them: a 2D
// animation vector's components as `x`/`y` (the library's `v1`/`v2`), and `SpecDefaults.fallback`,
// the transition spec R8 kept as a constant (the library's default spring).
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

internal val AnimationVector2D.x: Float get() = v1
internal val AnimationVector2D.y: Float get() = v2

internal object SpecDefaults {
    @JvmField
    val fallback: SpringSpec<Any?> = spring()
}
