/*
 * When Rust drops a foreign future, this takes the job out of the registry and cancels it unless
 * it has already completed.
 */
package io.livekit.uniffi

internal object uniffiForeignFutureDroppedCallbackImpl : UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = HandleRegistries.JobRegistry.takeHandle(handle)
        if (job.isCompleted) {
            return
        } else {
            job.cancel()
        }
    }
}
