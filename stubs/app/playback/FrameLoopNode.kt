// Stand-ins for compose foundation's MagnifierNode and PlatformMagnifier under the names
// CoroutineTask case 5 (the node's redraw loop) reads; aliases (build/aliases/compose-runner.txt):
// wakeups and frameSession are its private drawSignalChannel and magnifier through the library's
// access$ methods, onFrame is updateContent. FrameActions.TICK is the loop's empty frame callback
// (withFrameMillis {}), al.FrameCallback the withFrameMillis adapter (al.a_2). The class
// declarations never run.
package app.playback

import kotlinx.coroutines.channels.Channel

class FrameLoopNode private constructor() {
    val wakeups: Channel<Unit>? get() = error("alias")
    val frameSession: FrameSessionImpl? get() = error("alias")
}

interface FrameSessionImpl {
    fun onFrame()
}

object FrameActions {
    val TICK: (Long) -> Any? = { }
}
