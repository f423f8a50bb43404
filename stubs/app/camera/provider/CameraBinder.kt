// Stands in for CameraX's ProcessCameraProvider (re-homed, not served; a camera is a device): it
// binds use cases to a lifecycle, as CameraOpenTask asks. A bound analysis use case is handed each
// frame the camera (the stand-in app.camera.CameraStandIn) takes while its lifecycle is started
// (a code held up when it starts included);
// the binding ends with unbindAll or when the lifecycle is destroyed.
package app.camera.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraStandIn
import app.camera.core.AnalysisUseCase
import app.camera.core.CameraFrame
import app.camera.core.LensChoice
import app.futures.ProviderFuture

class CameraBinder private constructor() {
    /** LifecycleCameraRepository: the bindings in force. */
    @JvmField val repository = Repository()
    @JvmField var operatingMode = 0

    fun bind(owner: LifecycleOwner?, selector: LensChoice, vararg useCases: Any) {
        val lifecycle = owner!!.lifecycle
        for (useCase in useCases) {
            if (useCase !is AnalysisUseCase) continue
            val camera: (CameraFrame) -> Boolean = { frame ->
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && useCase.deliver(frame)
            }
            repository.bindings.add(camera)
            CameraStandIn.bind(camera)
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) CameraStandIn.started()
                if (event == Lifecycle.Event.ON_DESTROY) repository.unbind(camera)
            })
        }
    }

    class Repository {
        @JvmField val bindings = ArrayList<(CameraFrame) -> Boolean>()

        fun unbind(camera: (CameraFrame) -> Boolean) {
            bindings.remove(camera)
            CameraStandIn.unbind(camera)
        }

        fun unbindAll() {
            for (camera in bindings.toList()) unbind(camera)
        }
    }

    companion object {
        private val instance = CameraBinder()

        @JvmStatic
        fun updateState(provider: CameraBinder, mode: Int) {
            provider.operatingMode = mode
        }

        /** ProcessCameraProvider.getInstance: the provider, once the camera is ready. */
        @JvmStatic
        fun getInstance(context: Context): ProviderFuture = ProviderFuture(instance)
    }
}
