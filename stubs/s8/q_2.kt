// CameraX's provider step under its R8 group name (not served; a camera is a device), as
// ProcessCameraProvider.getInstance inlined into relay.ActionLambda kind 7 builds it (context, kind
// 1): the initialised CameraX gives the process's camera provider (the stand-in CameraBinder).
package s8

import android.content.Context
import app.camera.provider.CameraBinder

class q_2(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(cameraX: Any?): Any? = CameraBinder.getInstance(context).get()
}
