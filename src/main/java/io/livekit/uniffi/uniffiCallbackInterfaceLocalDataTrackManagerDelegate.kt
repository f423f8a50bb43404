/*
 * Exposes the Kotlin LocalDataTrackManagerDelegate to Rust through two callback objects and a
 * clone and free pair over LocalDataTrackManagerHandles. onSignalRequest lifts its buffer as a
 * sequence of unsigned bytes and onPacketsAvailable as a sequence of unsigned ints before calling
 * the delegate. Exceptions from lifting or from the delegate become status code 2 with a UTF-8
 * stack trace in a newly allocated Rust buffer.
 */
package io.livekit.uniffi

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Callback functions for the LocalDataTrackManagerDelegate interface
 * @suppress
 */
public object uniffiCallbackInterfaceLocalDataTrackManagerDelegate {
    /**
     * The callback function
     * @suppress
     */
    public object onSignalRequest: UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `request`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Resolved and cast before the try, so a failed lookup or cast throws instead of
            // setting the call status.
            val uniffiObj = LocalDataTrackManagerHandles.handles.getHandle(uniffiHandle) as LocalDataTrackManagerDelegate
            val makeCall = @Suppress("AsyncSuffix") fun () {
                // The request bytes are lifted inside the wrapped call, so a malformed sequence is
                // reported like a delegate failure.
                uniffiObj.onSignalRequest(
                    FfiConverterSequenceUByte(FfiConverterUByte).lift(`request`),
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
                // Sized from the encoder's limit, which counts bytes, not characters.
                val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                // Left allocated and attached to the status for the caller.
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

    /**
     * The callback function
     * @suppress
     */
    public object onPacketsAvailable: UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `packets`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = LocalDataTrackManagerHandles.handles.getHandle(uniffiHandle) as LocalDataTrackManagerDelegate
            val makeCall = @Suppress("AsyncSuffix") fun () {
                // Each element of packets is lifted through FfiConverterUInt, and the whole list
                // is built before the delegate receives it.
                uniffiObj.onPacketsAvailable(
                    FfiConverterSequenceUInt<UInt>(FfiConverterUInt).lift(`packets`),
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
                    // encode returns a ByteBuffer positioned at 0 whose limit is the byte length
                    // used for the allocation.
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
            // Forwards to cloneHandle on the table the two callbacks read.
            return LocalDataTrackManagerHandles.handles.cloneHandle(`handle`)
        }
    }

    /**
     * The `ffi_free_*` function for this interface
     * @suppress
     */
    public object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // takeHandle's result is discarded; no delegate method runs.
            LocalDataTrackManagerHandles.handles.takeHandle(`handle`)
        }
    }
}
