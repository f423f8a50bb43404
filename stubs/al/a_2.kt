// Stand-in for an R8 lambda class under its short name: the compose runtime's withFrameMillis
// adapter (the frame time in nanoseconds handed on to the callback in milliseconds).
@file:Suppress("ClassName")

package al

class a_2(private val onFrame: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}
