// CameraX's Camera2 zoom implementation interface (not served; see app.camera.SurfaceRequest) under
// the re-homed name the app's files implement.
package zoom

import android.hardware.camera2.TotalCaptureResult
import capture.CallManager

interface ZoomControl {
    fun minZoom(): Float
    fun maxZoom(): Float
    fun onCaptureResult(result: TotalCaptureResult)
    fun resetZoom()
    fun addRequestOptions(c: CallManager)
}
