/*
 * Pairs a slide offset function with its animation spec, printed as Slide(...).
 */
package app.animation

import transition.AnimationSpec

data class SlideSpec(
    val slideOffset: (Any?) -> Any?,
    val animationSpec: AnimationSpec,
) {
    override fun toString(): String = "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}
