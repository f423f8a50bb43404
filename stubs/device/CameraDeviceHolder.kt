// CameraX's CameraDeviceCompat (re-homed, not served; a camera is a device): its implementation
// creates capture sessions on the camera device, with callbacks on the handler given.
package device

import android.hardware.camera2.CameraDevice
import android.os.Handler
import compat.SessionCreator
import params.SessionConfig

class CameraDeviceHolder(@JvmField val device: CameraDevice, @JvmField val handler: Handler?) {
    @JvmField val impl: Any = object : SessionCreator {
        override fun createCaptureSession(config: SessionConfig) {
            device.createCaptureSession(config.configuration)
        }
    }
}
