// Aliases (build/aliases/retrofit.txt) of Retrofit 2 under the re-homed names
// app/player/PlayerBridge.java uses: a call (AuthOutcome) and the enqueueable call it adapts
// (ProxyInvocationHandler) are retrofit2.Call, the response (MicStateTask) retrofit2.Response and
// its raw response okhttp3.Response, the callback (AttachmentInfo) retrofit2.Callback, the call
// adapter (ResponseAdapter) retrofit2.CallAdapter; the future a call completes (CallInfo2) is made
// by Retrofit's own (retrofit2.FutureCalls). The fields R8 made of Response's getters are read
// through RetrofitCalls below.
@file:JvmName("RetrofitCalls")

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

/** The future of one call: cancelling it cancels the call (Retrofit's, see retrofit2.FutureCalls). */
class CallInfo2(call: ProxyInvocationHandler) : CompletableFuture<Any?>()

/** `MicStateTask.raw`: the raw OkHttp response. */
fun raw(response: retrofit2.Response<*>): okhttp3.Response = response.raw()

/** `MicStateTask.body`: the deserialized body. */
fun body(response: retrofit2.Response<*>): Any? = response.body()

/** `MicStateTask.Raw.successful`: a 2xx code. */
fun successful(raw: okhttp3.Response): Boolean = raw.isSuccessful
