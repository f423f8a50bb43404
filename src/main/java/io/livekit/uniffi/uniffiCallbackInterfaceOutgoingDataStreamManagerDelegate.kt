/*
 * Handles Rust's calls to the packets-available callback. It looks up the Kotlin object behind a
 * handle and runs that object's suspending method in a coroutine. A result or a caught exception
 * goes back through the future callback Rust supplied, with status code 2 for an exception. The
 * coroutine's job is stored in the job registry, and its handle goes back to Rust with the
 * dropped-future callback so Rust can cancel the work later. uniffiClone and uniffiFree act on the
 * same handle table that the call reads.
 */
package io.livekit.uniffi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate {
    internal object onPacketsAvailable :
        UniffiCallbackInterfaceOutgoingDataStreamManagerDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            packets: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = SemanticsCallback.handles.getHandle(uniffiHandle)
            // The lift runs inside the coroutine, so decoding the packets happens after callback
            // has already returned to Rust.
            val makeCall: suspend () -> Unit = {
                uniffiObj.onPacketsAvailable(FfiConverterTypePackets.lift(packets))
            }
            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue()),
                )
            }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            val job =
                GlobalScope.launch {
                    try {
                        // handleSuccess sends an empty call status, which Rust reads as success.
                        handleSuccess(makeCall())
                    } catch (e: Exception) {
                        // Hand the exception back to Rust as an unexpected error.
                        val callStatus = UniffiRustCallStatus.ByValue()
                        callStatus.code = 2
                        callStatus.error_buf = FfiConverterString.lower(e.toString())
                        handleError(callStatus)
                    }
                }
            // This shadows the incoming uniffiHandle: the new value names the job in the job
            // registry, not the delegate object.
            val uniffiHandle = HandleRegistries.JobRegistry.putHandle(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = SemanticsCallback.handles.cloneHandle(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // The value taken out is discarded; only its removal from the table matters here.
            SemanticsCallback.handles.takeHandle(handle)
        }
    }
}
