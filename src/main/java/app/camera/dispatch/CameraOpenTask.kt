/*
 * Starts the camera pipeline, or with kind 0 passes five stored values into a DependencyHolder.
 * The other kind gets a CameraBinder from a future, builds a preview use case wired to the view's
 * surface provider, and builds an analysis use case whose analyzer feeds a sink and result
 * callback on the given executor. It then unbinds every use case and binds the two new ones to the
 * lifecycle owner with the default back camera. Any failure during unbinding or binding, including
 * a null binder, goes to ErrorReporter and is not rethrown.
 */
package app.camera.dispatch

import android.os.Trace
import androidx.lifecycle.v_2
import app.callbacks.ValueCallback
import app.camera.analysis.AnalysisConfigBuilder
import app.camera.core.AnalysisUseCase
import app.camera.core.LensChoice
import app.camera.core.PreviewConfigBuilder
import app.camera.core.PreviewUseCase
import app.camera.impl.AnalysisConfig
import app.camera.impl.ConfigBundle
import app.camera.impl.OutputConfigs
import app.camera.impl.PreviewConfig
import app.camera.impl.StreamSettings
import app.camera.output.OutputTarget
import app.camera.provider.CameraBinder
import app.camera.view.CameraPreviewView
import app.concurrent.ErrorReporter
import app.diagnostics.ThreadChecks
import app.diagnostics.TraceNames
import app.events.EventDispatch
import app.events.ForwardingAnalyzer
import app.frames.FrameSink
import app.futures.ProviderFuture
import app.call.DependencyHolder
import java.util.concurrent.ExecutorService

/**
 * The six values are untyped and cast per kind inside run, so the constructor arguments must match
 * the kind's expected order.
 */
class CameraOpenTask(
    val owner: Any,
    val executor: Any,
    val surfaceProvider: Any,
    val callback: Any,
    val cameraSource: Any,
    val lifecycleOwner: Any,
    val kind: Int,
) : Runnable {
    /**
     * Kind 0 is the only special case; every other kind runs the camera setup path.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The fields are reused in order as the holder, two StreamSettings, two
                // OutputTargets and a map entry, any of which may be null.
                val executor = owner as DependencyHolder
                val activity = this.executor as StreamSettings?
                val state = surfaceProvider as StreamSettings?
                val action = callback as OutputTarget?
                val outputStream = cameraSource as OutputTarget?
                val context = lifecycleOwner as Map.Entry<*, *>?
                executor.attach(activity, state, action, outputStream, context)
            }

            else -> {
                // Non-zero kinds read the fields as the binder future, analysis executor, preview
                // view, frame sink, result callback and lifecycle owner.
                val service = owner as ProviderFuture
                val thread = executor as ExecutorService
                val controllerFactory = surfaceProvider as CameraPreviewView
                val cameraFactory = callback as FrameSink?
                val onResult = cameraSource as ValueCallback?
                val presence = lifecycleOwner as v_2?
                val result = service.get() as CameraBinder?
                val resolutionSelector = PreviewConfigBuilder(0)
                // The options are copied into an immutable bundle before validation, so later
                // changes to the builder do not affect this config.
                val deps = PreviewConfig(ConfigBundle.copyOf(resolutionSelector.options))
                OutputConfigs.validate(deps)

                val viewport = PreviewUseCase(deps)
                viewport.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR
                val t_foot = controllerFactory.getSurfaceProvider()
                viewport.setSurfaceProvider(t_foot)
                val fromSelector = AnalysisConfigBuilder(1)
                // The analysis mode option is set to 0 before the options are copied.
                fromSelector.options.insert(AnalysisConfig.MODE_OPTION, 0)
                val option_bitPanel = AnalysisConfig(
                    ConfigBundle.copyOf(
                        fromSelector.options
                    )
                )
                OutputConfigs.validate(option_bitPanel)
                val capturePanel = AnalysisUseCase(option_bitPanel)
                val selectorTop = EventDispatch(22, cameraFactory, onResult)
                // The analyzer lock is taken before the engine lock, and the engine receives the
                // forwarding analyzer and executor together under its own lock.
                synchronized(capturePanel.analyzerLock) {
                    val handler = capturePanel.engine
                    val safeHandler = ForwardingAnalyzer(selectorTop, 14)
                    synchronized(handler.lock) {
                        handler.analyzer = safeHandler
                        handler.executor = thread
                    }
                    // Activation happens only when no analyzer was set before, so reassigning an
                    // analyzer does not activate the use case a second time.
                    if (capturePanel.analyzer == null) {
                        capturePanel.activate()
                    }
                    capturePanel.analyzer = selectorTop
                }
                try {
                    // A null binder throws here and is reported by the catch below, and nothing is
                    // bound.
                    val provider = result!!
                    // The trace section is closed in finally, so it ends even if unbinding throws.
                    Trace.beginSection(TraceNames.label("CX:unbindAll"))
                    try {
                        ThreadChecks.check()
                        CameraBinder.updateState(provider, 0)
                        provider.repository.unbindAll()
                    } finally {
                        Trace.endSection()
                    }
                    val backCamera = LensChoice.DEFAULT_BACK_CAMERA
                    // Binding happens only after unbindAll succeeds, so earlier use cases are
                    // released before the preview and analysis use cases attach.
                    provider.bind(presence, backCamera, viewport, capturePanel)
                } catch (exception: Throwable) {
                    ErrorReporter.report(exception)
                }
            }
        }
    }
}
