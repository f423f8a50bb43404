package io.livekit.uniffi

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helpers for checking Rust call statuses and awaiting Rust futures.
 * @suppress
 */
public object UniffiRustCallHelper {
    public val callErrorHandles: MultiTypeHolder =
        MultiTypeHolder(14)
    public val futureHandles: MultiTypeHolder = MultiTypeHolder(14)

    /**
     * Returns only on success; every other status ends in a thrown exception.
     */
    public fun checkCallStatus(
        errorLifter: ErrorLifter<kotlin.Exception>,
        status: UniffiRustCallStatus,
    ) {
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            // This branch hands the buffer to the lifter and does not free it here.
            throw errorLifter.liftError(status.error_buf)
        } else if (status.isPanic()) {
            // An empty buffer means the panic came without a message.
            if (status.error_buf.len > 0) {
                val errorBuf = status.error_buf
                val message = try {
                    val byteArr = ByteArray(errorBuf.len.toInt())
                    errorBuf.asByteBuffer()!!.get(byteArr)
                    String(byteArr, Charsets.UTF_8)
                } finally {
                    // The panic message buffer is freed even if decoding it throws.
                    RustBuffer.free(errorBuf)
                }
                throw InternalException(message, 17)
            } else {
                throw InternalException("Rust panic", 17)
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}", 17)
        }
    }

    /**
     * Polls until ready, reads the result, checks the status, then lifts. The future handle is
     * freed on every exit path, including cancellation.
     */
    internal suspend fun <Sync: Any, Async> callRustFuture(
        goHandle: Long,
        poll: (Long, uniffiRustFutureContinuationCallbackImpl, Long) -> Unit,
        complete: (Long, UniffiRustCallStatus) -> Sync?,
        free: (Long) -> Unit,
        lift: (Sync?) -> Async,
        errorLifter: ErrorLifter<kotlin.Exception>,
    ): Async {
        try {
            // Suspend and call the rust future poller.  This will resume once the future is
            // woken up with the continuation below; a poll result of 0 means ready.
            do {
                val r = suspendCancellableCoroutine<Byte> { continuation ->
                    val continuationHandle = callErrorHandles.putHandle(continuation)
                    poll(goHandle, uniffiRustFutureContinuationCallbackImpl, continuationHandle)
                }
            } while (r != 0.toByte())
            // Read result from rust and pass to `lift`.
            val status = UniffiRustCallStatus()
            // Runs after the last poll and before free; it fills in status, which is checked next.
            val rustResult = complete(goHandle, status)
            checkCallStatus(errorLifter, status)
            return lift(rustResult)
        } finally {
            // Free the rust future, whether it completed or failed.
            free(goHandle)
        }
    }
}
