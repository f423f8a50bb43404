/*
 * Wraps a Logger handle owned by the Rust side and guards its lifetime with a call counter that
 * starts at 1 for the object's own reference. Each log call raises the counter, passes a cloned
 * handle to Rust, and lowers the counter afterwards. destroy drops that initial 1. Whichever
 * decrement reaches 0 runs the cleanable, which frees the handle through UniffiCleanAction, so an
 * object destroyed mid-call is freed only once the last call ends.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A Logger implemented on the Rust side, reached through its handle.
 */
open class LoggerImpl : Disposable, AutoCloseable, Logger {
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * A value of 1 means alive and idle; 0 means freed, and new calls are refused.
     */
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    override fun destroy() {
        // compareAndSet ensures that repeated destroy or close calls lower the counter only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // The counter is raised only while it is nonzero, retrying whenever another thread changes
        // it between get and compareAndSet.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The callee receives a clone of the handle, not this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_yttrium_fn_free_logger(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // Rejects handle 0, which the NoHandle constructor sets.
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_yttrium_fn_clone_logger(handle, status)
        }
    }

    override fun `log`(`message`: kotlin.String) =
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_yttrium_fn_method_logger_log(it, FfiConverterString.lower(`message`), status)
            }
        }

    companion object
}
