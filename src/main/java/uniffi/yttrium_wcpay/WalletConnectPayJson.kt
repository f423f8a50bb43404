/*
 * Wraps a native payment client, reached through an opaque long handle, behind four suspend
 * methods. Each method sends a JSON request string and returns a JSON response string. The public
 * constructor builds the native object from a config string and registers a clean action that
 * frees it. Every call goes through callWithHandle, which counts in-flight uses in callCounter, so
 * the native object is freed only after destroy or close and after the last running call returns.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class WalletConnectPayJson: Disposable, AutoCloseable, WalletConnectPayJsonInterface {
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, and each in-flight call adds one. A value of 0 means
     * the object is destroyed and no call may start.
     */
    private val callCounter = AtomicLong(1L)
    /**
     * Wraps a handle that native code has already produced. The marker parameter only selects this
     * overload.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {

        this.handle = handle
        // The clean action captures only the handle, not this object, so it can still run if the
        // object becomes unreachable without close being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates a fake object without a backing Rust handle.
     *
     * Such an object cannot be used to call into Rust: cloning its handle throws.
     */
    constructor(noHandle: NoHandle) {

        // Handle 0 is the marker that uniffiCloneHandle and UniffiCleanAction check for. With no
        // cleanable, close and destroy free nothing.
        this.handle = 0L
        this.cleanable = null
    }

    public constructor(sdkConfig: kotlin.String) : this(UniffiWithHandle, kotlin.run {
        val status = UniffiRustCallStatus()
        val newHandle = UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpayjson_new(
            FfiConverterString.lower(sdkConfig),
            status
        )
        // A native error reported in status is raised as PayJsonException before the handle
        // reaches the primary constructor, so a failed creation never registers a clean action.
        uniffiCheckCallStatus(PayJsonException.ErrorHandler, status)
        newHandle
    })

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * This compare-and-set loop reads the count, refuses 0 (destroyed) or Long.MAX_VALUE, and
     * retries if another thread changed the count in between. Example: the count is 1, a call
     * bumps it to 2, the block runs, and the count returns to 1.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now, we can actually call the rust code
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs when destroy was called while this call was in flight. For example,
                // the count is 2, destroy drops it to 1, and this decrement to 0 performs the
                // deferred free.
                this.cleanable?.clean()
            }
        }
    }

    /**
     * callWithHandle returns as soon as the native method hands back a future handle. The call
     * count is therefore held only while the request starts, not while the future is polled. The
     * poll, complete and free lambdas drive that future, and the lift lambda turns the result
     * buffer into a String.
     */
    override suspend fun getPaymentOptions(requestJson: String): String =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(
                    it,
                    FfiConverterString.lower(requestJson)
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )

    /**
     * This follows the same pattern as getPaymentOptions and differs only in the native method it
     * invokes.
     */
    override suspend fun getRequiredPaymentActions(requestJson: String): String =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(
                    it,
                    FfiConverterString.lower(requestJson)
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )

    override suspend fun confirmPayment(requestJson: String): String =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(
                    it,
                    FfiConverterString.lower(requestJson)
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )

    override suspend fun getPaymentStatus(requestJson: String): String =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(
                    it,
                    FfiConverterString.lower(requestJson)
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )

    /**
     * The wasDestroyed flag turns repeat calls into no-ops, so the owner's initial count is
     * released at most once. Freeing still waits for any in-flight call to finish.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO(uniffi): It would be nice if this failed noisily on subsequent calls.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Frees the native object behind the given handle and is run through cleanable.clean.
     */
    public class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Handle 0 marks an object built with the NoHandle constructor.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_yttrium_fn_free_walletconnectpayjson(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Asks native code for a new handle to the same object. Each call made through callWithHandle
     * passes that clone, not the stored handle, into its block.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_yttrium_fn_clone_walletconnectpayjson(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    companion object

}
