// Stands in for animation-core's Animatable under its R8 name; an alias (build/aliases/compose-runner.txt):
// d its value; the companion's c (animateTo's default form, as StoreTask kind 23 calls it) through
// d1.AnimatableCalls (the library has no companion: the companion class stays, never built).
// This declaration never runs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package d1

class c_2 private constructor() {
    fun d(): Any? = throw UnsupportedOperationException()

    companion object {
        suspend fun c(animatable: c_2, target: Float, spec: j_2, mask: Int): Any? = throw UnsupportedOperationException()
    }
}
