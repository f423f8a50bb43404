// CameraX's SurfaceRequest and the camera it names (CameraX is not served, a camera is a device; see
// CameraStandIn): the members the app's preview code reads. No frames ever arrive.
package app.camera

import android.graphics.Rect
import java.util.concurrent.Executor

class SurfaceRequest(@JvmField val camera: CameraHandle) {
    @Volatile var transformationInfoListener: Any? = null
        private set

    fun setTransformationInfoListener(executor: Executor, listener: Any?) {
        transformationInfoListener = listener
    }

    interface CameraHandle {
        fun getCameraInfo(): Any?
        fun getCameraControl(): CameraControlHandle
        fun getCameraState(): StateSource
    }

    interface CameraControlHandle {
        fun getSensorRect(): Rect
    }

    interface StateSource {
        fun addObserver(executor: Executor, observer: Any?)
    }
}
