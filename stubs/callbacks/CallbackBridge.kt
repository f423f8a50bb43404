// Retrofit's body callback of its CompletableFuture adapter (not served) under the re-homed name
// app/player/PlayerBridge.java uses: a successful response completes the future with its body, any
// other fails it with the response, a failure with the failure.
package callbacks

import calls.AttachmentInfo
import calls.AuthOutcome
import calls.CallInfo2
import calls.MicStateTask
import failures.ParcelException

class CallbackBridge(@JvmField val future: CallInfo2, @JvmField val kind: Int) : AttachmentInfo {
    override fun onResponse(error: AuthOutcome, call: MicStateTask) {
        if (call.raw.successful) future.complete(call.body) else future.completeExceptionally(ParcelException(call))
    }

    override fun onFailure(error: AuthOutcome, failure: Throwable) {
        future.completeExceptionally(failure)
    }
}
