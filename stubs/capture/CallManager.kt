// CameraX's Camera2ImplConfig.Builder (not served) under the re-homed name the app's files use:
// request options are only passed to it.
package capture

open class CallManager
