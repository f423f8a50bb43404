// Alias of compose foundation's UpdatableAnimationState (androidx.compose.foundation.gestures, internal
// to the library, public in its bytecode), the bring-into-view animation (build/aliases/g1-i1.txt):
// writing `e` is setValue (GestureCalls.setAnimationValue), `a` is animateToZero(beforeFrame, afterFrame).
package g1

class b2_2 private constructor() {
    @JvmField var e: Float = 0f

    // Compile-time only: after the rename these are the library class's own members.
    fun setValue(value: Float): Unit = throw UnsupportedOperationException()

    suspend fun a(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit): Unit = throw UnsupportedOperationException()
}
