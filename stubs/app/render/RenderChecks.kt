// Stands in for CameraX's GL checks (checkInitializedOrThrow, checkGlThreadOrThrow; re-homed, not
// served): a renderer is used only once initialized and only on its own thread.
package app.render

import java.util.concurrent.atomic.AtomicBoolean

object RenderChecks {
    @JvmStatic
    fun expectFlag(flag: AtomicBoolean, expected: Boolean) {
        check(flag.get() == expected) { if (expected) "OpenGlRenderer is not initialized" else "OpenGlRenderer is already initialized" }
    }

    @JvmStatic
    fun expectThread(thread: Thread) {
        check(Thread.currentThread() === thread) { "Method call must be called on the GL thread." }
    }
}
