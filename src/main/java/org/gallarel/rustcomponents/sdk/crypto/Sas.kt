/*
 * Sas gives Kotlin access to a native object reached through a Long handle, and it manages that
 * object's lifetime with a reference count. callCounter starts at 1 for the owner. Each interface
 * method raises the count in callWithHandle, passes a freshly cloned handle to a UniffiLib
 * function together with a UniffiRustCallStatus, checks the status, and then lifts the raw result
 * with an FfiConverter. destroy or close drops the owner's count. Whichever decrement reaches zero
 * calls cleanable.clean(), which runs UniffiCleanAction to free the native object.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Sas : Disposable, AutoCloseable, SasInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle, not this, so it can run after this object is gone.
        // Calling cleanable.clean() runs UniffiCleanAction.run.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a connected Rust object. Any attempt to actually use
     * an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw, so every interface method fails. It also
        // makes UniffiCleanAction return without freeing anything. A null cleanable means no
        // decrement ever triggers a free.
        this.handle = 0L
        this.cleanable = null
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 for each call in flight. Zero means the object is destroyed:
     * callWithHandle refuses to start a call, and the counter is never raised again.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs only if no call is in flight. Otherwise the finally block of the last
                // call to finish sees zero and frees the object.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close calls do nothing, because destroy flips wasDestroyed only once.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // For example, with the counter at 1, a call raises it to 2. If destroy runs
            // meanwhile, the counter drops to 1, and the call's finally block takes it to 0 and
            // cleans up. The object is never freed under a running call.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a new clone from the native side rather than the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // The status is filled by the native call and checked right after. A failure surfaces as
        // an exception from uniffiCheckCallStatus, not as a returned value.
        val cloned = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    override fun `accept`(): OutgoingVerificationRequest? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_accept(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            // The native result is lifted only after callWithHandle has returned, so the call
            // count is already released at this point.
            FfiConverterOptionalTypeOutgoingVerificationRequest.lift(it)
        }
    

    override fun `cancel`(`cancelCode`: String): OutgoingVerificationRequest? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_cancel(it, 
            FfiConverterString.lower(`cancelCode`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterOptionalTypeOutgoingVerificationRequest.lift(it)
        }
    

    
    override fun `confirm`(): ConfirmVerificationResult? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_confirm(it, status)
            // Unlike the other methods, this one checks failures with
            // CryptoStoreException.ErrorHandler, so callers may see that exception type here.
            uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
            value
        }.let {
            FfiConverterOptionalTypeConfirmVerificationResult.lift(it)
        }
    

    override fun `flowId`(): kotlin.String =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_flow_id(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterString.lift(it)
        }
    

    
    override fun `getDecimals`(): List<kotlin.Int>? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_decimals(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            // The optional-sequence converter yields null when the native side returns no value,
            // and a list of Ints otherwise.
            FfiConverterOptionalSequenceInt.lift(it)
        }
    

    
    override fun `getEmojiIndices`(): List<kotlin.Int>? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_emoji_indices(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            // This uses the same converter as getDecimals, so a null result means no indices were
            // returned.
            FfiConverterOptionalSequenceInt.lift(it)
        }
    

    override fun `isDone`(): kotlin.Boolean =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_is_done(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterBoolean.lift(it)
        }
    

    override fun `otherDeviceId`(): kotlin.String =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_device_id(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterString.lift(it)
        }
    

    override fun `otherUserId`(): kotlin.String =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_user_id(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterString.lift(it)
        }
    

    override fun `roomId`(): String? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_room_id(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    

    
    /**
     * The listener is lowered to its native form before the call. The expression has no value, so
     * the method returns Unit.
     */
    override fun `setChangesListener`(`listener`: SasListener) =
        callWithHandle {
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_set_changes_listener(it, 
            FfiConverterTypeSasListener.lower(`listener`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    

    
    override fun `state`(): SasState =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_state(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterTypeSasState.lift(it)
        }
    

    override fun `weStarted`(): kotlin.Boolean =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_sas_we_started(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterBoolean.lift(it)
        }

    // Frees the Rust object once the Kotlin object is cleaned up.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects built with NoHandle carry a zero handle, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            // This frees the native object. Its status is checked like that of any other call.
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_sas(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
    
}
