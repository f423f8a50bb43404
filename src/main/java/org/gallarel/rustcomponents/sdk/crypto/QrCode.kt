/*
 * Wraps a native QR-code verification object, held as a Long handle, and forwards each query or
 * action to it through FFI calls. Each interface method runs inside callWithHandle, which counts
 * the call in, passes a freshly cloned handle to the native function, checks the returned status
 * and then lifts the raw result into a Kotlin type. The call counter starts at 1 for the object's
 * own reference, and destroy or close drops that reference once. Whichever decrement brings the
 * counter to zero runs the cleaner, which frees the native handle, so freeing waits for any calls
 * still running.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class QrCode: Disposable, AutoCloseable, QrCodeInterface {
    
    /**
     * Ensures destroy gives up the object's own reference only once, even when it is called again
     * or from several threads.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the object itself plus 1 for each call in progress, so it reaches 0 only after
     * destroy has run and every call has returned.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)
    
    /**
     * The clean action captures only the handle and not this object, so registering it does not
     * keep the wrapper reachable.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }
    
    /**
     * Builds an instance with handle 0 and no cleaner, so any native call fails in
     * uniffiCloneHandle and cleaning does nothing.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }
    
    val cleanable: UniffiCleaner.Cleanable?
    
    val handle: Long
    
    /**
     * Frees the native object, either through clean() once the counter reaches zero or through the
     * cleaner; handle 0 has nothing to free.
     */
    class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                return
            }
            
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode(
                handle,
                status,
            )
            // A failed free is reported through the status check after the native call returns.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    
    /**
     * Runs [block] with a cloned native handle while holding a reference on the call counter,
     * so the native object is only freed once the last running call has finished.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop: if another thread changes the count between get and set, the loop
        // retries, so increments are not lost and the count never rises again from 0.
        do {
            val count = this.callCounter.get()
            // Zero means destroy has run and the last call has finished, so the native object is
            // already freed.
            if (count == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The block gets a clone rather than the stored handle, and the counter keeps the
            // original alive until the native call returns.
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran during this call, this decrement is the last one: counter 1, call
            // starts to 2, destroy to 1, call ends to 0, which frees the handle here.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
    
    companion object {
        
    }
    
    
    /**
     * Lowers the cancel code to its FFI form; the lifted result is null when the native side
     * returns no outgoing request.
     */
    override fun `cancel`(`cancelCode`: String): OutgoingVerificationRequest? {
            return FfiConverterOptionalTypeOutgoingVerificationRequest.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel(
            it,
            FfiConverterString.lower(`cancelCode`),
            status,
        )
        // The status is checked before the raw value is lifted, so a native error throws instead
        // of converting an invalid result.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `cancelInfo`(): CancelInfo? {
            return FfiConverterOptionalTypeCancelInfo.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel_info(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Delegates to destroy, which is already guarded by wasDestroyed, so closing more than once
     * has no further effect.
     */
    @Synchronized
      override fun close() {
          this.destroy()
      }
    
    override fun `confirm`(): ConfirmVerificationResult? {
            return FfiConverterOptionalTypeConfirmVerificationResult.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_confirm(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Drops the reference held since construction; with no calls running the counter goes from 1
     * to 0 and frees now, otherwise the last running call frees it.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
    
    /**
     * Lifted as a non-optional String, unlike roomId and generateQrCode, which may return null.
     */
    override fun `flowId`(): String {
            return FfiConverterString.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_flow_id(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Lifted through the optional-string converter, so the result can be null.
     */
    override fun `generateQrCode`(): String? {
            return FfiConverterOptionalString.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_generate_qr_code(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Like the other Boolean queries below, this reads one flag from the native object through a
     * new cloned handle on each call.
     */
    override fun `hasBeenScanned`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_has_been_scanned(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `isCancelled`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_cancelled(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `isDone`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_done(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `otherDeviceId`(): String {
            return FfiConverterString.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_device_id(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `otherUserId`(): String {
            return FfiConverterString.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_user_id(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `reciprocated`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_reciprocated(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    override fun `roomId`(): String? {
            return FfiConverterOptionalString.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_room_id(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Lowers the listener for the native call; there is no result to lift, so only the status
     * check can end the call with an error.
     */
    override fun `setChangesListener`(`listener`: QrCodeListener) {
            return callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_set_changes_listener(
        it,
        FfiConverterTypeQrCodeListener.lower(`listener`),
        status,
    )
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    }
    }
    
    /**
     * Lifted into QrCodeState through its dedicated converter.
     */
    override fun `state`(): QrCodeState {
            return FfiConverterTypeQrCodeState.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_state(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    /**
     * Returns a new native handle cloned from [handle], to be passed to a Rust call.
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle instance has no native object to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        // Each clone gives the native call its own handle, separate from the one this wrapper
        // frees on cleanup.
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return value
    }
    
    /**
     * Follows the same pattern as the other Boolean queries: clone, call, status check, then lift.
     */
    override fun `weStarted`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_we_started(
            it,
            status,
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        value
    }
)
    }
    
    
}
