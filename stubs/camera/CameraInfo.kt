// CameraX's Camera2CameraInfo (not served; see app.camera.SurfaceRequest) under the re-homed name
// the app's files use: a characteristic of the camera.
package camera

import android.hardware.camera2.CameraCharacteristics

interface CameraInfo {
    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any?
}
