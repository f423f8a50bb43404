// Stand-in for the native side of the `yttrium` Rust library (libuniffi_yttrium.so, WalletConnect
// Pay), which no build here provides. UniffiLib falls back to it when JNA cannot load the library.
// It does only what needs no Rust: RustBuffers are allocated and freed with malloc/free, objects
// get an opaque handle, futures are ready at once. Every payment call completes with an
// unexpected-error status saying the service is not available (InternalException on the Kotlin
// side); nothing answers with a result.
package uniffi.yttrium_wcpay

import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

internal object UniffiLibStandIn : UniffiLib {
    private const val UNAVAILABLE =
        "WalletConnect Pay is not available: the native yttrium library is not installed"

    // Rust-side handles are even.
    private val handles = AtomicLong(2)

    private fun newHandle(): Long = handles.getAndAdd(2)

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

    override fun uniffi_yttrium_fn_constructor_walletconnectpay_new(config: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        ffi_yttrium_rustbuffer_free(config, uniffi_out_err)
        return newHandle()
    }

    override fun uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(ptr: Long, paymentId: RustBuffer.ByValue, optionId: RustBuffer.ByValue, signatures: RustBuffer.ByValue, collectedData: RustBuffer.ByValue, maxPollMs: RustBuffer.ByValue): Long =
        future(paymentId, optionId, signatures, collectedData, maxPollMs)

    override fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(ptr: Long, paymentLink: RustBuffer.ByValue, accounts: RustBuffer.ByValue, includePaymentInfo: Byte): Long =
        future(paymentLink, accounts)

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

    override fun ffi_yttrium_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        callback.callback(callbackData, UNIFFI_RUST_FUTURE_POLL_READY)
    }

    override fun ffi_yttrium_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun ffi_yttrium_rust_future_free_rust_buffer(handle: Long) {}
}
