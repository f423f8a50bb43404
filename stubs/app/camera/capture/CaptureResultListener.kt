// CameraX's capture result listener under a re-homed name (not served): the filters still waiting
// for a matching capture result (BoundTask kind 25).
package app.camera.capture

import app.camera.control.CaptureResultFilter

open class CaptureResultListener {
    @JvmField val pending: Any = HashSet<CaptureResultFilter>()
}
