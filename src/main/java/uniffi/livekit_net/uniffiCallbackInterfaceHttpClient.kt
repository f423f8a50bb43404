/*
 * Exposes a Kotlin HttpClient to Rust through a callback vtable of free, clone and request
 * entries, all keyed by handles in FfiConverterTypeHttpClient.handleMap. The request entry turns
 * the FFI buffers back into Kotlin values and runs the suspend request on GlobalScope. It reports
 * the outcome once through the Rust-supplied completion callback. The launched Job is stored under
 * a handle that is passed back with uniffiForeignFutureDroppedCallbackImpl. Rust can reach these
 * callbacks only after register has passed the vtable over.
 */
package uniffi.livekit_net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceHttpClient {

    internal object request : UniffiCallbackInterfaceHttpClientMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `method`: RustBuffer.ByValue,
            `url`: RustBuffer.ByValue,
            `headers`: RustBuffer.ByValue,
            `body`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
                `uniffiCallbackData`: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup and cast run on the calling thread before any coroutine starts, so a
            // failure here is thrown to the caller rather than reported as a call status.
            val uniffiObj = FfiConverterTypeHttpClient.handleMap.get(uniffiHandle) as HttpClient
            // Lifting the arguments happens inside this lambda, so a conversion failure is caught
            // below and reported as an unexpected error.
            val makeCall = suspend {
                uniffiObj.`request`(
                    FfiConverterTypeHttpMethod.lift(`method`),
                    FfiConverterString.lift(`url`),
                    FfiConverterSequenceTypeHeader.lift(`headers`),
                    FfiConverterOptionalByteArray.lift(`body`),
                )
            }
            // The response is lowered into a buffer with a default call status, and write() copies
            // the struct into native memory before Rust reads it.
            val uniffiHandleSuccess = { returnValue: HttpResponse ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeHttpResponse.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure the buffer is empty and only the status carries information.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                // Only the call itself is guarded; success is reported outside the try.
                val result = try {
                    makeCall()
                } catch(e: TransportException) {
                    // The error is lowered with UNIFFI_CALL_ERROR so Rust can rebuild it as its
                    // transport error type.
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_ERROR,
                            FfiConverterTypeTransportError.lower(e)
                        )
                    )
                    return@launch
                } catch(e: kotlin.Exception) {
                    // Any other exception, including cancellation of this job, reaches Rust only
                    // as its toString text.
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString())
                        )
                    )
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            // The job's handle, not the job, crosses the boundary.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.`uniffiSetValue`(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = handle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes this handle's entry once Rust drops its reference.
            FfiConverterTypeHttpClient.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Returns a new handle for the same client.
            return FfiConverterTypeHttpClient.handleMap.clone(handle)
        }
    }

    /**
     * The entries are passed by position in the order free, clone, request.
     */
    internal var vtable = UniffiVTableCallbackInterfaceHttpClient.UniffiByValue(
        uniffiFree,
        uniffiClone,
        request,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_livekit_net_fn_init_callback_vtable_httpclient(vtable)
    }
}
