// CameraX's callback on a capture session's open future (re-homed, not served; R8-merged, kind 21):
// if opening fails, the session is finished and its repository told it closed.
package handlers

import com.google.common.util.concurrent.FutureCallback
import session.CaptureSessionBase

class ProxyHandlerChain(@JvmField val owner: Any?, @JvmField val kind: Int) : FutureCallback<Void?> {
    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        val session = owner as CaptureSessionBase
        session.finishClose()
        session.holder.onCaptureSessionClosed(session)
    }
}
