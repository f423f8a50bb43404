// Stands in for animation-core's SeekableTransitionState.SeekingAnimationState; an alias
// (build/aliases/compose-runner.txt): a progress, b spec, c complete, d value, e start, f initial
// velocity, g duration, h spec duration (its getters and setters). This declaration never runs.
@file:Suppress("ClassName")

package d1

class s0_2 {
    var a: Long = 0L
    var b: VectorSpec? = null
    var c: Boolean = false
    var d: Float = 0f
    var e: l_2 = l_2(0f)
    var f: l_2? = null
    var g: Long = 0L
    var h: Long = 0L
}
