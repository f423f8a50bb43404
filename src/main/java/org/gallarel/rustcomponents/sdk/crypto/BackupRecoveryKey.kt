/*
 * Holds a Rust-side recovery key through a handle whose release is counted. The object owns one
 * count from construction. Each callWithHandle takes another for the length of its call, and
 * destroy or close gives the object's count back once. The decrement that reaches zero runs the
 * clean-up registered with UniffiCleanAction, so the free waits for any call still running.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The private part of the room key backup key (the recovery key). No method of it is bound here.
 */
public open class BackupRecoveryKey : Disposable, AutoCloseable, BackupRecoveryKeyInterface {
    // Creates an object without a connected Rust object. Any attempt to
    // actually use an object constructed this way will fail.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean-up action keeps only the handle value, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // The flag makes a second destroy or close a no-op.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: destroy with no call running takes the counter from 1 to 0 and cleans at
            // once.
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
        // Loops until compareAndSet increments the exact value that was checked.
        do {
            val c = this.callCounter.get()
            // Zero means clean-up was already triggered.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Every call runs on a fresh clone of the handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // Gives back the call's count, in finally so a throwing block still releases it.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Objects made with NoHandle get no clone, and callers see InternalException.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle, status)
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // The zero handle of a NoHandle object is never passed to the free function.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle, status)
            }
        }
    }

    companion object
}
