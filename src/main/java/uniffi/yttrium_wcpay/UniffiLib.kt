/*
 * Binds the native yttrium scaffolding through JNA and loads it once, when the companion is first
 * touched. Calls that take a UniffiRustCallStatus out-parameter complete at once, and
 * uniffiRustCall checks that status. The payment methods take no status and return a Long future
 * handle instead, which is polled, completed and freed through the rust_buffer future functions.
 * Strings, lists and records cross the boundary as serialized RustBuffers.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The scaffolding functions of the Rust library `yttrium` (libuniffi_yttrium.so), bound through
 * JNA. The companion is the loaded library: callers write `UniffiLib.uniffi_yttrium_fn_...`.
 */
internal interface UniffiLib : Library {
    /**
     * Each object kind has a clone and a free function working on its Long handle, so every clone
     * must be matched by exactly one free.
     */
    fun uniffi_yttrium_fn_clone_logger(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_yttrium_fn_free_logger(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_yttrium_fn_method_logger_log(`ptr`: Long, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_yttrium_fn_clone_walletconnectpay(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_yttrium_fn_free_walletconnectpay(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The config arrives serialized in a RustBuffer, and the result is the new object's handle,
     * which later method calls pass as ptr.
     */
    fun uniffi_yttrium_fn_constructor_walletconnectpay_new(`config`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Optional arguments such as collectedData and maxPollMs are serialized into RustBuffers too,
     * and errors only surface when the returned future is completed.
     */
    fun uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(`ptr`: Long, `paymentId`: RustBuffer.ByValue, `optionId`: RustBuffer.ByValue, `signatures`: RustBuffer.ByValue, `collectedData`: RustBuffer.ByValue, `maxPollMs`: RustBuffer.ByValue): Long
    /**
     * The Boolean travels as a Byte, because the C boundary has no Kotlin Boolean.
     */
    fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(`ptr`: Long, `paymentLink`: RustBuffer.ByValue, `accounts`: RustBuffer.ByValue, `includePaymentInfo`: Byte): Long
    fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(`ptr`: Long, `paymentId`: RustBuffer.ByValue): Long
    fun uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(`ptr`: Long, `paymentId`: RustBuffer.ByValue, `optionId`: RustBuffer.ByValue): Long
    fun uniffi_yttrium_fn_clone_walletconnectpayjson(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_yttrium_fn_free_walletconnectpayjson(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_yttrium_fn_constructor_walletconnectpayjson_new(`sdkConfig`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The JSON variant takes the whole request as a single serialized string.
     */
    fun uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(`ptr`: Long, `requestJson`: RustBuffer.ByValue): Long
    fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(`ptr`: Long, `requestJson`: RustBuffer.ByValue): Long
    fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(`ptr`: Long, `requestJson`: RustBuffer.ByValue): Long
    fun uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(`ptr`: Long, `requestJson`: RustBuffer.ByValue): Long
    /**
     * The size is unsigned in Rust and is passed as a Long; RustBuffer.alloc converts it and
     * rejects a null data pointer.
     */
    fun ffi_yttrium_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_yttrium_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Rust invokes callback with callbackData, the continuation's odd handle, once the future can
     * make progress.
     */
    fun ffi_yttrium_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * Called only after a poll reports ready; the status carries the future's error, if any, and
     * the buffer holds its serialized result.
     */
    fun ffi_yttrium_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Must run exactly once per future, whether it succeeded, failed or was cancelled;
     * uniffiRustCallAsync does this in its finally block.
     */
    fun ffi_yttrium_rust_future_free_rust_buffer(`handle`: Long): Unit

    /**
     * Delegating to the loaded instance lets callers write UniffiLib.fn(...) without holding the
     * library themselves.
     */
    companion object : UniffiLib by uniffiLoadLibrary() {
        /**
         * A single cleaner is shared by every object that registers its native release with it.
         */
        val CLEANER: UniffiCleaner = UniffiCleaner.create()
    }
}

/**
 * Loads the native library; where JNA cannot find it (no device build of `yttrium` is shipped
 * here), falls back to the stand-in, which answers every payment call with an error status.
 */
private fun uniffiLoadLibrary(): UniffiLib =
    try {
        // JNA maps the name to the platform's file name, for example libuniffi_yttrium.so on
        // Android.
        Native.load("uniffi_yttrium", UniffiLib::class.java)
    } catch (e: UnsatisfiedLinkError) {
        UniffiLibStandIn
    }
