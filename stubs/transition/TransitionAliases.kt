// androidx.compose.animation.core under the re-homed names app/animation/ValueMapper.kt imports:
// the animation vectors, a transition's segment and `spring` in R8's default-arguments form
// (`buildSpec(mask, null)`, mask 7: every argument its default). Values are the library's own.
package transition

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

typealias Vector2 = androidx.compose.animation.core.AnimationVector2D
typealias Vector4 = androidx.compose.animation.core.AnimationVector4D
typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<*>

@Suppress("UNUSED_PARAMETER")
fun buildSpec(mask: Int, marker: Any?): SpringSpec<Any?> = spring()
// AnimationSpec as app/animation/SlideSpec.kt names it (any value type).
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>
