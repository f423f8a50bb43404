// Stands in for animation-core's SeekableTransitionState as the copied seeking animateTo reads it
// (ChatActionLambda); an alias (build/aliases/compose-runner.txt): s/X its target/current state, Z0
// setFraction, J0 setCurrentState, R0 its composition mutex, Y its composed target, T0 its last frame
// time, W0 its first-frame lambda, V0 its current animation (and V0() doOneFrame), P0 its fraction,
// N0 its total duration, X0 seekTo; the companion's Q0/U0/S0/T0 (moveAnimationToInitialState,
// waitForCompositionAfterTargetStateChange, runAnimations, waitForComposition), Z0/a1 its zero
// velocity and target; the library's getters, access$ methods or reflection (d1.SeekCalls).
// This declaration never runs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package d1

import androidx.compose.runtime.MutableState

class a1_2 private constructor() {
    val s: MutableState<Any?> get() = throw UnsupportedOperationException()
    val X: MutableState<Any?> get() = throw UnsupportedOperationException()
    val R0: kotlinx.coroutines.sync.Mutex get() = throw UnsupportedOperationException()
    val Y: Any? get() = throw UnsupportedOperationException()
    val T0: Long get() = throw UnsupportedOperationException()
    val W0: (Long) -> Unit get() = throw UnsupportedOperationException()
    var V0: s0_2? get() = throw UnsupportedOperationException()
        set(value) = throw UnsupportedOperationException()
    val P0: c2.m1_2 get() = throw UnsupportedOperationException()
    val N0: Long get() = throw UnsupportedOperationException()

    fun Z0(fraction: Float): Unit = throw UnsupportedOperationException()

    fun J0(state: Any?): Unit = throw UnsupportedOperationException()

    suspend fun V0(): Unit = throw UnsupportedOperationException()

    suspend fun X0(fraction: Float, target: Any?): Unit = throw UnsupportedOperationException()

    companion object {
        val Z0: l_2 get() = throw UnsupportedOperationException()
        val a1: l_2 get() = throw UnsupportedOperationException()

        fun Q0(state: a1_2): Unit = throw UnsupportedOperationException()

        suspend fun U0(state: a1_2): Unit = throw UnsupportedOperationException()

        suspend fun S0(state: a1_2): Unit = throw UnsupportedOperationException()

        suspend fun T0(state: a1_2): Unit = throw UnsupportedOperationException()
    }
}
