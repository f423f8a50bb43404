// CameraX's CameraDeviceCompat implementation (re-homed, not served): creates a capture session
// on its camera device.
package compat

import params.SessionConfig

interface SessionCreator {
    fun createCaptureSession(config: SessionConfig)
}
