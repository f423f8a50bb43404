package uniffi.livekit_net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceWsConnection {
    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_livekit_net_fn_init_callback_vtable_wsconnection(vtable)
    }

    /**
     * Entry order is free, clone, then Method0, Method1 and Method2 (send, recv, closeConnection),
     * matching the slots of the vtable struct. Keeping it in this object's field keeps it
     * reachable after register returns.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceWsConnection.UniffiByValue(
            uniffiFree,
            uniffiClone,
            send,
            recv,
            closeConnection,
        )

    // uniffiFree: This will be called from the Rust side when it wants to drop a handle.
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeWsConnection.handleMap.remove(handle)
        }
    }

    // uniffiClone: This will be called from the Rust side when it wants to clone a handle.
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeWsConnection.handleMap.clone(handle)
        }
    }

    /**
     * Returns to Rust right after starting the coroutine; the result is reported later through
     * uniffiFutureCallback with uniffiCallbackData.
     */
    object send : UniffiCallbackInterfaceWsConnectionMethod0 {
        override fun callback(
            uniffiHandle: Long,
            frame: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved on the calling thread before it returns, not inside the
            // coroutine.
            val uniffiObj = FfiConverterTypeWsConnection.handleMap.get(uniffiHandle)
            val job =
                GlobalScope.launch {
                    try {
                        uniffiObj.`send`(
                            FfiConverterByteArray.lift(frame),
                        )
                    } catch (e: Exception) {
                        // Expected error, serialize it into a RustBuffer and pass it to the error handler
                        val status =
                            if (e is TransportException) {
                                // Status code 1 carries a lowered TransportException. Code 2
                                // carries the text of any other exception. Success uses a default
                                // status.
                                UniffiRustCallStatus.create(
                                    1.toByte(),
                                    FfiConverterTypeTransportError.lower(e),
                                )
                            } else {
                                // Unexpected exception
                                UniffiRustCallStatus.create(
                                    2.toByte(),
                                    FfiConverterString.lower(e.toString()),
                                )
                            }
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultVoid.UniffiByValue(
                                status,
                            ),
                        )
                        // Skips the success callback, so each call completes exactly once.
                        return@launch
                    }

                    // Success, return an empty value but pass the status code
                    val successResponse =
                        UniffiForeignFutureResultVoid.UniffiByValue(
                            UniffiRustCallStatus.ByValue(),
                        )
                    // Write the struct before handing it to the native callback
                    successResponse.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        successResponse,
                    )
                }

            // Hold on to the job while it is active and hand Rust a callback to drop it
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Rust receives the job's handle and a drop callback to use when it no longer needs
            // the result.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
            return
        }
    }

    object recv : UniffiCallbackInterfaceWsConnectionMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeWsConnection.handleMap.get(uniffiHandle)
            val job =
                GlobalScope.launch {
                    // recv may return null, which is lowered as the absent case of an optional
                    // byte array.
                    val returnValue =
                        try {
                            uniffiObj.`recv`(
                            )
                        } catch (e: Exception) {
                            // Expected error, serialize it into a RustBuffer and pass it to the error handler
                            val status =
                                if (e is TransportException) {
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeTransportError.lower(e),
                                    )
                                } else {
                                    // Unexpected exception
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    )
                                }
                            // The result struct always needs a return buffer, so on error an empty
                            // RustBuffer goes along with the error status.
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                    RustBuffer.ByValue(),
                                    status,
                                ),
                            )
                            // Without this, the failed call would also report success with an
                            // uninitialized returnValue.
                            return@launch
                        }

                    // Success, pass the lowered return value along with the status code
                    val successResponse =
                        UniffiForeignFutureResultRustBuffer.UniffiByValue(
                            FfiConverterOptionalByteArray.lower(returnValue),
                            UniffiRustCallStatus.ByValue(),
                        )
                    // Write the struct before handing it to the native callback
                    successResponse.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        successResponse,
                    )
                }

            // Hold on to the job while it is active and hand Rust a callback to drop it
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
            return
        }
    }

    /**
     * Unlike send and recv, every exception here, including TransportException, is reported with
     * code 2 as its text.
     */
    object closeConnection : UniffiCallbackInterfaceWsConnectionMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeWsConnection.handleMap.get(uniffiHandle)
            val job =
                GlobalScope.launch {
                    try {
                        uniffiObj.`closeConnection`(
                        )
                    } catch (e: Exception) {
                        // Unexpected exception, pass its text to the error handler
                        val status =
                            UniffiRustCallStatus.create(
                                2.toByte(),
                                FfiConverterString.lower(e.toString()),
                            )
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultVoid.UniffiByValue(
                                status,
                            ),
                        )
                        // Leaves the coroutine so the success status is not sent after the error
                        // status.
                        return@launch
                    }

                    // Success, return an empty value but pass the status code
                    val successResponse =
                        UniffiForeignFutureResultVoid.UniffiByValue(
                            UniffiRustCallStatus.ByValue(),
                        )
                    // Write the struct before handing it to the native callback
                    successResponse.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        successResponse,
                    )
                }

            // Hold on to the job while it is active and hand Rust a callback to drop it
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
            return
        }
    }
}
