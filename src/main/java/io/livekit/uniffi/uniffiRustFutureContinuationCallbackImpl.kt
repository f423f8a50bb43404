/*
 * Resumes the continuation taken from the registry under data, using the byte pollResult Rust
 * reports.
 */
package io.livekit.uniffi

/**
 * @suppress
 */
internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(
        data: Long,
        pollResult: Byte,
    ) {
        HandleRegistries.callErrorHandles.takeHandle(data).resumeWith(Result.success(pollResult))
    }
}
