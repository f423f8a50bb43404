// Alias (build/aliases/retrofit.txt) of retrofit2.Callback under the re-homed name
// app/player/PlayerBridge.java uses for the body callback of Retrofit's CompletableFuture call
// adapter; its constructor call becomes retrofit2.FutureCalls.bodyCallback, Retrofit's own
// BodyCallback, so these members never run.
package callbacks

import calls.AttachmentInfo
import calls.AuthOutcome
import calls.CallInfo2
import calls.MicStateTask

class CallbackBridge(future: CallInfo2, kind: Int) : AttachmentInfo {
    override fun onResponse(error: AuthOutcome, call: MicStateTask) = throw UnsupportedOperationException()

    override fun onFailure(error: AuthOutcome, failure: Throwable) = throw UnsupportedOperationException()
}
