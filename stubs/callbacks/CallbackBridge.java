// Retrofit's CompletableFuture callback (not served here; an R8 group by kind): completes the
// future with the call's response, or fails it with the call's failure.
package callbacks;

import calls.AttachmentInfo;
import calls.AuthOutcome;
import calls.CallInfo2;
import calls.MicStateTask;

public final class CallbackBridge implements AttachmentInfo {
    public final CallInfo2 future;
    public final int kind;

    public CallbackBridge(CallInfo2 future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(AuthOutcome call, MicStateTask response) {
        future.complete(response);
    }

    @Override
    public void onFailure(AuthOutcome call, Throwable failure) {
        future.completeExceptionally(failure);
    }
}
