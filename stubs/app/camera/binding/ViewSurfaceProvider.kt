// CameraX PreviewView's surface provider under a re-homed name (not served): its view.
package app.camera.binding

open class ViewSurfaceProvider(@JvmField val view: Any?)
