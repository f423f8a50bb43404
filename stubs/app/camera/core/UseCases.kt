// Stands in for CameraX's Preview and ImageAnalysis use cases, their builders and the camera
// selector (re-homed, not served; a camera is a device): what CameraOpenTask builds and binds.
// An analysis use case's engine runs its analyzer on its executor for each frame the camera
// (the stand-in app.camera.CameraStandIn) takes.
package app.camera.core

import app.camera.impl.AnalysisConfig
import app.camera.impl.ConfigBundle
import app.camera.impl.PreviewConfig
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException

/** A frame the camera took: its size and its luminance (one byte a pixel, row by row). */
class CameraFrame(@JvmField val width: Int, @JvmField val height: Int, @JvmField val luminance: ByteArray)

/** ImageAnalysis.Analyzer: is handed each frame. */
fun interface Analyzer {
    fun analyze(frame: CameraFrame)
}

/** Preview.Builder (kind 0) and ImageAnalysis.Builder's base: the options the config copies. */
open class PreviewConfigBuilder(@JvmField val kind: Int) {
    @JvmField val options = ConfigBundle()
}

class PreviewUseCase(@JvmField val config: PreviewConfig) {
    @JvmField var surfaceExecutor: Executor? = null
    @JvmField var surfaceProvider: Any? = null

    fun setSurfaceProvider(provider: Any?) {
        surfaceProvider = provider
    }

    companion object {
        @JvmField val DEFAULT_SURFACE_EXECUTOR: Executor = Executor { it.run() }
    }
}

class AnalysisUseCase(@JvmField val config: AnalysisConfig) {
    @JvmField val analyzerLock = Any()
    @JvmField val engine = Engine()
    @JvmField var analyzer: Analyzer? = null
    @JvmField var active = false

    fun activate() {
        active = true
    }

    /**
     * Runs the engine's analyzer on its executor and returns once it has seen the frame; a frame
     * with no analyzer, or that its executor no longer takes (shut down), is dropped (false).
     */
    fun deliver(frame: CameraFrame): Boolean {
        val (analyzer, executor) = synchronized(engine.lock) { engine.analyzer to engine.executor }
        if (analyzer == null || executor == null) return false
        val task = FutureTask { analyzer.analyze(frame) }
        try {
            executor.execute(task)
        } catch (e: RejectedExecutionException) {
            return false
        }
        task.get()
        return true
    }

    /** ImageAnalysisAbstractAnalyzer: the analyzer and the executor it runs on. */
    class Engine {
        @JvmField val lock = Any()
        @JvmField var analyzer: Analyzer? = null
        @JvmField var executor: Executor? = null
    }
}

/** CameraSelector: which lens to bind. */
class LensChoice(@JvmField val facingBack: Boolean) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = LensChoice(true)
    }
}
