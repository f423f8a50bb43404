/*
 * Exposes the Kotlin IncomingDataStreamManagerDelegate to Rust through three callback objects and
 * a clone and free pair, all working on the table in IncomingDataStreamManagerHandles. Each
 * callback resolves the delegate from the handle Rust passes, lifts any RustBuffer string
 * arguments and calls the matching delegate method; nothing is written to uniffiOutReturn. An
 * Exception from lifting or from the delegate does not propagate: the call status gets code 2 and
 * a newly allocated buffer holding the UTF-8 stack trace. uniffiClone and uniffiFree only forward
 * to cloneHandle and takeHandle.
 */
package io.livekit.uniffi

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Callback functions for the IncomingDataStreamManagerDelegate interface
 * @suppress
 */
public object uniffiCallbackInterfaceIncomingDataStreamManagerDelegate {
    /**
     * The callback function
     * @suppress
     */
    public object onByteStreamOpened: UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `reader`: Long,
            `identity`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup and cast sit outside the try, so a failure here is thrown rather than
            // reported through uniffiCallStatus.
            val uniffiObj = IncomingDataStreamManagerHandles.handles.getHandle(uniffiHandle) as IncomingDataStreamManagerDelegate
            // Lifting identity inside this function puts decoding failures under the same catch as
            // the delegate call; reader is passed through as a raw Long.
            val makeCall = @Suppress("AsyncSuffix") fun () {
                uniffiObj.onByteStreamOpened(
                    `reader`,
                    FfiConverterString.lift(`identity`),
                )
            }
            try {
                makeCall()
            } catch (e: kotlin.Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // If building the trace itself throws, an empty message is sent instead of a
                    // second failure.
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    // With REPORT, unencodable input such as an unpaired surrogate makes encode
                    // throw CharacterCodingException instead of substituting bytes.
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(err))
                }
                // The Rust buffer is sized to the encoded byte count: a trace of 100 ASCII
                // characters plus one two-byte character encodes to limit 102.
                val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                // The buffer is not freed here; it stays attached to the status for the caller to
                // read.
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

    /**
     * The callback function
     * @suppress
     */
    public object onTextStreamOpened: UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `reader`: Long,
            `identity`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Same lookup as onByteStreamOpened; a failed lookup or cast throws before the try.
            val uniffiObj = IncomingDataStreamManagerHandles.handles.getHandle(uniffiHandle) as IncomingDataStreamManagerDelegate
            val makeCall = @Suppress("AsyncSuffix") fun () {
                // Both the identity lift and the delegate call are covered by the catch below.
                uniffiObj.onTextStreamOpened(
                    `reader`,
                    FfiConverterString.lift(`identity`),
                )
            }
            try {
                makeCall()
            } catch (e: kotlin.Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(err))
                }
                val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

    /**
     * The callback function
     * @suppress
     */
    public object onStreamClosed: UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `streamId`: RustBuffer.ByValue,
            `identity`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = IncomingDataStreamManagerHandles.handles.getHandle(uniffiHandle) as IncomingDataStreamManagerDelegate
            val makeCall = @Suppress("AsyncSuffix") fun () {
                // streamId and identity are lifted in order, so a failure decoding streamId means
                // identity is never lifted and the delegate is not called.
                uniffiObj.onStreamClosed(
                    FfiConverterString.lift(`streamId`),
                    FfiConverterString.lift(`identity`),
                )
            }
            try {
                makeCall()
            } catch (e: kotlin.Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(err))
                }
                val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

    /**
     * The `ffi_clone_*` function for this interface
     * @suppress
     */
    public object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long): Long {
            // Forwards to cloneHandle on the same table the callbacks read, returning its result
            // to Rust unchanged.
            return IncomingDataStreamManagerHandles.handles.cloneHandle(`handle`)
        }
    }

    /**
     * The `ffi_free_*` function for this interface
     * @suppress
     */
    public object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // The result of takeHandle is discarded; the delegate itself receives no call here.
            IncomingDataStreamManagerHandles.handles.takeHandle(`handle`)
        }
    }
}
