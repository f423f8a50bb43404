// CameraX's initialisation resolver under its R8 group name (not served; a camera is a device), as
// ProcessCameraProvider.getInstance inlined into relay.ActionLambda kind 7 builds it (kind 23: the
// provider, the CameraX being initialised): the stand-in camera needs no initialising, so the future
// completes at once with the CameraX.
package a7

import androidx.concurrent.futures.CallbackToFutureAdapter

class e_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") provider: Any?,
    private val cameraX: Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.set(cameraX)
        return "CameraX-initialize"
    }
}
