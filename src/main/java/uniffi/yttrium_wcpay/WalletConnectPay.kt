/*
 * Wraps a native object, held as a Long handle, and exposes its four suspend payment calls to
 * Kotlin. It frees the native side once explicit disposal and every in-flight call have both
 * finished. A constructor either asks the native library for a new handle or takes one directly,
 * and registers a cleaner that frees it. Each method enters through callWithHandle, which raises a
 * shared call counter, gives the native call a cloned handle and lowers the counter afterward. The
 * counter starts at 1 for the object itself, so whichever of destroy or the last finishing call
 * brings it to 0 triggers the free.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class WalletConnectPay: Disposable, AutoCloseable, WalletConnectPayInterface
 {
    // Makes sure the object's initial count of 1 is released at most once, even across repeated
    // close or destroy calls.
    private val wasDestroyed = AtomicBoolean(false)
    // Holds 1 for the object plus 1 for each call currently inside callWithHandle, and 0 means the
    // handle has been released for freeing. Example: a call raises it from 1 to 2, destroy drops
    // it to 1, and that call's finally drops it to 0 and triggers clean.
    private val callCounter = AtomicLong(1)

    val handle: Long
    // Null only for the NoHandle instance. Otherwise, cleaning runs UniffiCleanAction either when
    // the counter reaches 0 or when the cleaner fires after this object becomes unreachable.
    val cleanable: UniffiCleaner.Cleanable?

    class UniffiCleanAction(private val handle: Long) : Runnable{
        override fun run() {
            // A zero handle marks a NoHandle instance, which owns nothing native, so there is
            // nothing to free.
            if (handle != 0L) {
                val status = UniffiRustCallStatus()
                UniffiLib.uniffi_yttrium_fn_free_walletconnectpay(
                    this.handle,
                    status,
                )
                // A failure while freeing is checked with the null error handler rather than a
                // typed exception.
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    // Creates an instance without a native handle.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    @Throws(ConfigException::class)
    
    constructor(`config`: SdkConfig) :
        this(UniffiWithHandle, 
    kotlin.run {
        // This runs before delegation, so a config error from the native constructor throws
        // ConfigException and no cleaner is ever registered.
        val status = UniffiRustCallStatus()
        val newHandle = UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpay_new(
            FfiConverterTypeSdkConfig.lower(`config`),status)
        uniffiCheckCallStatus(ConfigException.ErrorHandler, status)
        newHandle
}){
    }

    // Takes ownership of the given handle, and the registered cleaner is what later frees it.
    constructor(withHandle: UniffiWithHandle, handle: Long)  {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Make a call to the Rust library with a newly cloned handle to keep the pointer-to-self alive
     * without blocking the destroy method or introducing a race condition.
     */
    internal inline fun <R: Any> callWithHandle(block: (handle: Long) -> R): R {
        // Retries when another thread changes the counter between get and compareAndSet, so each
        // successful pass adds exactly one reference.
        do {
            val currentCount = callCounter.get()
            // Zero means the last reference was already released, so the handle may already be
            // freed.
            if (currentCount == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Refusing here keeps the increment below from wrapping the counter to a negative
            // value.
            if (currentCount == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(currentCount, currentCount + 1L))
        // Now we can safely do the method call without the handle being freed concurrently
        try {
            // The block receives a clone rather than this.handle, so the native call works with
            // its own reference.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // Reached only when destroy ran while this call was in flight, so the last call to
                // leave frees the handle.
                cleanable?.clean()
            }
        }
    }

    /**
     * Cleans up the resources owned by this object.
     *
     * Calling this method is not required, as the object's `Cleaner` will eventually
     * clean up after itself. Once destroyed, the object's methods fail
     * with an `IllegalStateException`.
     */
    @Synchronized
    override fun close() {
        // Does the same as destroy, which is already guarded by wasDestroyed; the synchronization
        // only serializes callers of close.
        this.destroy()
    }

    
    
    @Throws(Exception::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `confirmPayment`(`paymentId`: kotlin.String, `optionId`: kotlin.String, `signatures`: List<kotlin.String>, `collectedData`: List<CollectDataFieldResult>?, `maxPollMs`: kotlin.Long?): ConfirmPaymentResultResponse {
        // callWithHandle covers only starting the native call, which returns a future. The three
        // callbacks then poll, complete and free that future. The result buffer is lifted on
        // success, and errors are mapped by the given handler.
        return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(
                    handle,
                    FfiConverterString.lower(`paymentId`),
                    FfiConverterString.lower(`optionId`),
                    FfiConverterSequenceString.lower(`signatures`),
                    FfiConverterOptionalSequenceTypeCollectDataFieldResult.lower(`collectedData`),
                    FfiConverterOptionalLong.lower(`maxPollMs`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeConfirmPaymentResultResponse.lift(it) },
        // error handler
        ConfirmPaymentException.ErrorHandler,
    )
    }
    // If calls are in flight, this only lowers the counter, and the last of those calls frees the
    // handle instead.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Throws(Exception::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getPaymentOptions`(`paymentLink`: kotlin.String, `accounts`: List<kotlin.String>, `includePaymentInfo`: kotlin.Boolean): PaymentOptionsResponse {
        // Follows the same async pattern as confirmPayment. The link, account list and flag are
        // lowered to native form before the future starts.
        return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(
                    handle,
                    FfiConverterString.lower(`paymentLink`),
                    FfiConverterSequenceString.lower(`accounts`),
                    FfiConverterBoolean.lower(`includePaymentInfo`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypePaymentOptionsResponse.lift(it) },
        // error handler
        GetPaymentOptionsException.ErrorHandler,
    )
    }

    @Throws(Exception::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getPaymentStatus`(`paymentId`: kotlin.String): PaymentStatusResponse {
        // Follows the same start, poll, complete and free sequence, lifting the result into
        // PaymentStatusResponse.
        return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(
                    handle,
                    FfiConverterString.lower(`paymentId`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypePaymentStatusResponse.lift(it) },
        // error handler
        GetPaymentStatusException.ErrorHandler,
    )
    }

    @Throws(Exception::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getRequiredPaymentActions`(`paymentId`: kotlin.String, `optionId`: kotlin.String): List<Action> {
        // Errors from this call are mapped with GetPaymentRequestException.ErrorHandler, and the
        // result buffer is lifted as a list of Action.
        return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(
                    handle,
                    FfiConverterString.lower(`paymentId`),
                    FfiConverterString.lower(`optionId`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeAction.lift(it) },
        // error handler
        GetPaymentRequestException.ErrorHandler,
    )
    }

    

    fun uniffiCloneHandle(): Long {
        // A NoHandle instance has no native object to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // Each call produces a separate native reference from the stored handle, and a failure is
        // checked like the free in UniffiCleanAction.
        val clonedHandle = UniffiLib.uniffi_yttrium_fn_clone_walletconnectpay(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    companion object
}
