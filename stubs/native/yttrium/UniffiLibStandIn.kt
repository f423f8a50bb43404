// Stand-in for the native side of the `yttrium` Rust library (libuniffi_yttrium.so, WalletConnect
// Pay), which no build here provides. UniffiLib falls back to it when JNA cannot load the library.
// RustBuffers are allocated and freed with malloc/free, objects get an opaque handle. A client keeps
// its SdkConfig; its payment options call (the one call of the app's Pay path) runs as a future on
// another thread: `POST {baseUrl}/v1/gateway/payment/{id}/options` with the accounts, the id being the
// payment link's last path segment, sent through the app's HTTP client (so the `hosts` setting sends
// it to the servers command's Pay API, stubs/servers/Pay.kt); the answer is lifted into a
// PaymentOptionsResponse, a refusal into the GetPaymentOptionsException its `code` names (HTTP status
// otherwise), a failed connection into ConnectionFailed. Every other payment call completes with an
// unexpected-error status saying the service is not available (InternalException on the Kotlin side).
package uniffi.yttrium_wcpay

import app.util.HttpClients
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

internal object UniffiLibStandIn : UniffiLib {
    private const val UNAVAILABLE =
        "WalletConnect Pay is not available: the native yttrium library is not installed"

    // Rust-side handles are even.
    private val handles = AtomicLong(2)

    private fun newHandle(): Long = handles.getAndAdd(2)

    /** Each client's configuration, by its handle (a clone is the same handle). */
    private val clients = ConcurrentHashMap<Long, SdkConfig>()

    /** Each running future's outcome: a PaymentOptionsResponse or a GetPaymentOptionsException. */
    private val futures = ConcurrentHashMap<Long, CompletableFuture<Any>>()

    private fun unavailable(status: UniffiRustCallStatus) {
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = buffer(UNAVAILABLE.toByteArray(Charsets.UTF_8))
    }

    private fun buffer(bytes: ByteArray): RustBuffer.ByValue {
        val buf = allocate(bytes.size.toLong())
        buf.data!!.write(0, bytes, 0, bytes.size)
        return buf
    }

    private fun allocate(size: Long): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun uniffi_yttrium_fn_clone_logger(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_yttrium_fn_free_logger(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_yttrium_fn_method_logger_log(ptr: Long, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_yttrium_rustbuffer_free(message, uniffi_out_err)
    }

    override fun uniffi_yttrium_fn_clone_walletconnectpay(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_yttrium_fn_free_walletconnectpay(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_yttrium_fn_constructor_walletconnectpay_new(config: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long =
        newHandle().also { clients[it] = FfiConverterTypeSdkConfig.lift(config) }

    override fun uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(ptr: Long, paymentId: RustBuffer.ByValue, optionId: RustBuffer.ByValue, signatures: RustBuffer.ByValue, collectedData: RustBuffer.ByValue, maxPollMs: RustBuffer.ByValue): Long =
        future(paymentId, optionId, signatures, collectedData, maxPollMs)

    override fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(ptr: Long, paymentLink: RustBuffer.ByValue, accounts: RustBuffer.ByValue, includePaymentInfo: Byte): Long {
        val config = clients.getValue(ptr)
        val link = FfiConverterString.lift(paymentLink)
        val sent = FfiConverterSequenceString.lift(accounts)
        return newHandle().also { futures[it] = CompletableFuture.supplyAsync { paymentOptions(config, link, sent, includePaymentInfo != 0.toByte()) } }
    }

    private fun paymentOptions(config: SdkConfig, link: String, accounts: List<String>, includeInfo: Boolean): Any {
        val id = link.toHttpUrlOrNull()?.pathSegments?.lastOrNull() ?: link
        val request = Request.Builder().url("${config.baseUrl}/v1/gateway/payment/$id/options")
            .post(JSONObject().put("accounts", JSONArray(accounts)).toString().toRequestBody(HttpClients.jsonMediaType))
            .header("Sdk-Name", config.sdkName).header("Sdk-Version", config.sdkVersion).header("Sdk-Platform", config.sdkPlatform)
            .apply { config.apiKey?.let { header("Api-Key", it) }; config.appId?.let { header("App-Id", it) }; config.clientId?.let { header("Client-Id", it) } }
            .build()
        val (code, json) = try {
            HttpClients.client.newCall(request).execute().use { it.code to JSONObject(it.body!!.string()) }
        } catch (e: IOException) {
            return GetPaymentOptionsException.ConnectionFailed(e.message ?: e.toString())
        }
        val message = json.optString("message")
        if (code !in 200..299) return when (json.optString("code")) {
            "payment_not_found" -> GetPaymentOptionsException.PaymentNotFound(message)
            "payment_expired" -> GetPaymentOptionsException.PaymentExpired(message)
            "invalid_account" -> GetPaymentOptionsException.InvalidAccount(message)
            "invalid_request" -> GetPaymentOptionsException.InvalidRequest(message)
            else -> if (code == 429) GetPaymentOptionsException.RateLimited(message) else GetPaymentOptionsException.Http("$code $message")
        }
        val options = json.getJSONArray("options").let { all -> List(all.length()) { all.getJSONObject(it) } }.map {
            PaymentOption(it.getString("id"), it.getString("account"), amount(it.getJSONObject("amount")), it.getLong("etaS"), null, emptyList(), null)
        }
        val info = json.optJSONObject("info")?.takeIf { includeInfo }?.let {
            PaymentInfo(PaymentStatus.valueOf(it.getString("status").uppercase()), amount(it.getJSONObject("amount")), it.getLong("expiresAt"),
                MerchantInfo(it.getJSONObject("merchant").getString("name"), null), null)
        }
        return PaymentOptionsResponse(id, info, options, null)
    }

    private fun amount(json: JSONObject) = json.getJSONObject("display").let {
        PayAmount(json.getString("unit"), json.getString("value"),
            AmountDisplay(it.getString("assetSymbol"), it.getString("assetName"), it.getInt("decimals"), null, null, it.optString("networkName").ifEmpty { null }))
    }

    override fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(ptr: Long, paymentId: RustBuffer.ByValue): Long =
        future(paymentId)

    override fun uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(ptr: Long, paymentId: RustBuffer.ByValue, optionId: RustBuffer.ByValue): Long =
        future(paymentId, optionId)

    override fun uniffi_yttrium_fn_clone_walletconnectpayjson(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_yttrium_fn_free_walletconnectpayjson(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_yttrium_fn_constructor_walletconnectpayjson_new(sdkConfig: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        ffi_yttrium_rustbuffer_free(sdkConfig, uniffi_out_err)
        return newHandle()
    }

    override fun uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(ptr: Long, requestJson: RustBuffer.ByValue): Long =
        future(requestJson)

    override fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(ptr: Long, requestJson: RustBuffer.ByValue): Long =
        future(requestJson)

    override fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(ptr: Long, requestJson: RustBuffer.ByValue): Long =
        future(requestJson)

    override fun uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(ptr: Long, requestJson: RustBuffer.ByValue): Long =
        future(requestJson)

    // The arguments are owned by the callee, as Rust would own them: freed here.
    private fun future(vararg args: RustBuffer.ByValue): Long {
        val status = UniffiRustCallStatus()
        args.forEach { ffi_yttrium_rustbuffer_free(it, status) }
        return newHandle()
    }

    override fun ffi_yttrium_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue =
        allocate(size)

    override fun ffi_yttrium_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    // Ready once its work is done (at once for a call with none).
    override fun ffi_yttrium_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        val work = futures[handle] ?: return callback.callback(callbackData, UNIFFI_RUST_FUTURE_POLL_READY)
        work.whenComplete { _, _ -> callback.callback(callbackData, UNIFFI_RUST_FUTURE_POLL_READY) }
    }

    override fun ffi_yttrium_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        when (val outcome = futures[handle]?.let { runCatching { it.join() }.getOrElse { e -> e.cause?.toString() ?: e.toString() } }) {
            is PaymentOptionsResponse -> return FfiConverterTypePaymentOptionsResponse.lower(outcome)
            is GetPaymentOptionsException -> {
                uniffi_out_err.code = UNIFFI_CALL_ERROR
                uniffi_out_err.error_buf = FfiConverterTypeGetPaymentOptionsError.lower(outcome)
            }
            is String -> {
                uniffi_out_err.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffi_out_err.error_buf = buffer(outcome.toByteArray(Charsets.UTF_8))
            }
            else -> unavailable(uniffi_out_err)
        }
        return RustBuffer.ByValue()
    }

    override fun ffi_yttrium_rust_future_free_rust_buffer(handle: Long) {
        futures.remove(handle)
    }
}
