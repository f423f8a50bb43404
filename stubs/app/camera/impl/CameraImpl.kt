// CameraX internals under re-homed names (not served; a camera is a device): a use case's entry in
// the attach state, a capture callback, and a configuration observer with its update.
package app.camera.impl

class UseCaseEntry {
    @JvmField var active: Boolean = false
    @JvmField var attached: Boolean = false
}

open class CaptureCallback

fun interface ConfigObserver {
    fun onUpdate(update: ConfigUpdate?)
}

open class ConfigUpdate(@JvmField val value: Any?)
