// Retrofit (not served) under the re-homed names app/player/PlayerBridge.java uses: a call
// (AuthOutcome) and the enqueueable call it adapts (ProxyInvocationHandler), its response
// (MicStateTask: the raw response's success and the body), the callback (AttachmentInfo), the call
// adapter (ResponseAdapter) and the future a call completes (CallInfo2).
package calls

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

interface AuthOutcome

interface ProxyInvocationHandler : AuthOutcome {
    fun enqueue(callback: AttachmentInfo)
    fun cancel()
}

class MicStateTask(@JvmField val raw: Raw, @JvmField val body: Any?) {
    class Raw(@JvmField val code: Int) {
        @JvmField val successful: Boolean = code in 200..299
    }
}

interface AttachmentInfo {
    fun onResponse(error: AuthOutcome, call: MicStateTask)
    fun onFailure(error: AuthOutcome, failure: Throwable)
}

interface ResponseAdapter {
    fun responseType(): Type
    fun adapt(proxyOperation: ProxyInvocationHandler): Any?
}

/** The future of one call: cancelling it cancels the call. */
class CallInfo2(@JvmField val call: ProxyInvocationHandler) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
