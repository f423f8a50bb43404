/*
 * Wraps a native verification-request object reached through a numeric handle and exposes its
 * queries and actions to Kotlin. Each public method goes through callWithHandle, which raises a
 * reference counter and passes a freshly cloned handle to one native function. That function
 * reports failure through a new UniffiRustCallStatus, which is checked before the raw result is
 * lifted through the matching FfiConverter. The counter starts at 1 for the owner, destroy or
 * close gives that count up once, and whichever decrement reaches zero runs the registered
 * cleanable, which frees the native handle through UniffiCleanAction.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import nq.BuilderUtil

class VerificationRequest : Disposable, AutoCloseable, VerificationRequestInterface {

    /**
     * Guards the owner's single release: the first destroy or close flips it, and every later call
     * finds it already true and does nothing.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 for each call in progress, so an owner and two concurrent calls
     * give 3; zero means the handle has been released and callWithHandle refuses further calls.
     */
    private val callCounter = AtomicLong(1)

    val handle: Long
    /**
     * Null only for an object built with NoHandle, which is why each clean call uses the safe-call
     * operator.
     */
    val cleanable: UniffiCleaner.Cleanable?

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Builds a placeholder with handle 0 and no cleanable; its counter still starts at 1, so
     * callWithHandle passes its checks and then uniffiCloneHandle throws InternalException.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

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
     * Only close is synchronized; destroy itself relies on compareAndSet, so calling it directly
     * is equally limited to one release.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Example: the counter goes from 1 to 2 while a call runs; if destroy happens mid-call it
     * drops to 1, and this method's finally then takes it to 0 and cleans, so freeing waits until
     * the call has finished.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero is reached only after the owner's release and the end of all in-flight calls,
            // at which point the cleanable has already run.
            if (c == 0L) {
                throw IllegalStateException(BuilderUtil.messageOf(this, " object has already been destroyed"))
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count, which would break
            // the zero test used to decide when to free.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(BuilderUtil.messageOf(this, " call counter would overflow"))
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a new clone from uniffiCloneHandle rather than the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Runs once the counter reaches zero and frees the native object behind the stored handle.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(handle, status)
            // Status is checked only after the free call returns, so a failure reported by the
            // native side is handled by uniffiCheckCallStatus with the null error handler.
            uniffiCheckCallStatus(handler, status)
        }
    }

    /**
     * Asks the native side for a clone of the stored handle and returns the clone's number; a
     * handle of 0 is rejected before any native call.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    /**
     * The methods list is lowered to the native string-sequence form, and the result is lifted as
     * optional, so a null from accept is a normal outcome rather than an error.
     */
    override fun accept(methods: List<String>): OutgoingVerificationRequest? {
        return FfiConverterOptionalTypeOutgoingVerificationRequest.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_accept(
                    it, FfiConverterSequenceString.lower(methods), status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Like accept but takes no arguments; the optional outgoing request it returns is lifted by
     * the same converter.
     */
    override fun cancel(): OutgoingVerificationRequest? {
        return FfiConverterOptionalTypeOutgoingVerificationRequest.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Lifted through the optional CancelInfo converter, so callers must handle null.
     */
    override fun cancelInfo(): CancelInfo? {
        return FfiConverterOptionalTypeCancelInfo.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel_info(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Unlike otherDeviceId and roomId, this lifts through the non-optional string converter, so a
     * String is always returned.
     */
    override fun flowId(): String {
        return FfiConverterString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_flow_id(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Each Boolean query below follows the same pattern: one native call whose raw value is lifted
     * by FfiConverterBoolean.
     */
    override fun isCancelled(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_cancelled(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    override fun isDone(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_done(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    override fun isPassive(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_passive(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    override fun isReady(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_ready(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Lifted as an optional string, so null is a valid result, whereas otherUserId below is never
     * null.
     */
    override fun otherDeviceId(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_device_id(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    override fun otherUserId(): String {
        return FfiConverterString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_user_id(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Optional list: null and an empty list are distinct results from the converter.
     */
    override fun ourSupportedMethods(): List<String>? {
        return FfiConverterOptionalSequenceString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_our_supported_methods(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    override fun roomId(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_room_id(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * The scanned data is lowered with FfiConverterString before the native call, and the result
     * is lifted as an optional ScanResult.
     */
    override fun scanQrCode(data: String): ScanResult? {
        return FfiConverterOptionalTypeScanResult.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_scan_qr_code(
                    it, FfiConverterString.lower(data), status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Returns nothing; the listener is lowered through FfiConverterTypeVerificationRequestListener
     * and handed to the native side.
     */
    override fun setChangesListener(listener: VerificationRequestListener) {
        callWithHandle {
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_set_changes_listener(
                it, FfiConverterTypeVerificationRequestListener.lower(listener), status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    /**
     * Checks the status with CryptoStoreException.ErrorHandler instead of the null handler, as
     * startSasVerification does, so a native error is routed through that exception's handler.
     */
    override fun startQrVerification(): QrCode? {
        return FfiConverterOptionalTypeQrCode.lift(
            callWithHandle {
                val handler = CryptoStoreException.ErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_qr_verification(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Result is optional, so a null StartSasResult comes back without an error when the native
     * call succeeds.
     */
    override fun startSasVerification(): StartSasResult? {
        return FfiConverterOptionalTypeStartSasResult.lift(
            callWithHandle {
                val handler = CryptoStoreException.ErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_sas_verification(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Non-optional, so a VerificationRequestState value is always lifted on a successful call.
     */
    override fun state(): VerificationRequestState {
        return FfiConverterTypeVerificationRequestState.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_state(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Mirrors ourSupportedMethods but queries the other side's supported methods, with the same
     * optional-list result.
     */
    override fun theirSupportedMethods(): List<String>? {
        return FfiConverterOptionalSequenceString.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_their_supported_methods(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    /**
     * Boolean result lifted the same way as the other is-queries.
     */
    override fun weStarted(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_we_started(
                    it, status)
                uniffiCheckCallStatus(handler, status)
                value
            }
        )
    }

    companion object

}
