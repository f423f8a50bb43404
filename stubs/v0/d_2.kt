// CameraX's ProcessCameraProvider's shared instance under its R8 name (not served; a camera is a
// device), as ProcessCameraProvider.getInstance inlined into relay.ActionLambda kind 7 reads it:
// [a] the lock, [b] the pending future of the camera's initialisation (built once), [g] the instance.
package v0

class d_2 private constructor() {
    @JvmField val a = Any()
    @JvmField var b: Any? = null

    companion object {
        @JvmField val g = d_2()
    }
}
