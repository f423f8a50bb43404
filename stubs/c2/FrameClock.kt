// Stands in for the compose runtime's MonotonicFrameClock as the copied code calls it; an alias
// (build/aliases/compose-runner.txt): N is withFrameNanos. This declaration never runs.
package c2

interface FrameClock {
    suspend fun N(onFrame: (Long) -> Any?): Any?
}
