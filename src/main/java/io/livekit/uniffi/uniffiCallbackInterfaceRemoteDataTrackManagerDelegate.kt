/*
 * Handles Rust's synchronous calls to the remote data track delegate. Each entry point looks up
 * the Kotlin object for a handle, lifts the arguments and calls the matching method. None of them
 * writes through uniffiOutReturn, so success is signalled only by leaving uniffiCallStatus
 * untouched. A thrown exception sets code 2 and puts the exception's description into a newly
 * allocated Rust buffer as error_buf, encoded as UTF-8. uniffiClone and uniffiFree manage the same
 * handle table that the calls read.
 */
package io.livekit.uniffi

import com.sun.jna.Pointer
import util.ExceptionUtils
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object uniffiCallbackInterfaceRemoteDataTrackManagerDelegate {
    internal object onSignalRequest :
        UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            request: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PendingEvent.handles.getHandle(uniffiHandle)
            val makeCall = { uniffiObj.onSignalRequest(FfiConverterTypeSignalRequest.lift(request)) }
            try {
                // The method returns nothing, so a call that does not throw leaves no trace in
                // uniffiCallStatus.
                makeCall()
            } catch (e: Exception) {
                // If describing the exception itself throws, an empty message is sent instead, so
                // the error path still fills the status.
                val message =
                    try {
                        ExceptionUtils.describe(e)
                    } catch (t: Throwable) {
                        ""
                    }
                // Hand the exception back to Rust as an unexpected error.
                uniffiCallStatus.code = 2
                val encoded =
                    Charsets.UTF_8.newEncoder().run {
                        // With REPORT, a message containing an unpaired surrogate makes encode
                        // throw a MalformedInputException instead of substituting a replacement
                        // character.
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(message))
                    }
                // The size comes from limit(), which is the encoded byte count: "boom" needs 4
                // bytes, while "é" needs 2.
                val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
                // put copies from the encoded buffer's position to its limit, which fills the new
                // buffer exactly.
                errorBuf.asByteBuffer()!!.put(encoded)
                uniffiCallStatus.error_buf = errorBuf
            }
        }
    }

    /**
     * Receives the track as a Long and lifts it into a RemoteDataTrack; the error handling is the
     * same as in onSignalRequest.
     */
    internal object onTrackPublished :
        UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            track: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PendingEvent.handles.getHandle(uniffiHandle)
            val makeCall = { uniffiObj.onTrackPublished(FfiConverterTypeRemoteDataTrack.lift(track)) }
            try {
                makeCall()
            } catch (e: Exception) {
                val message =
                    try {
                        ExceptionUtils.describe(e)
                    } catch (t: Throwable) {
                        ""
                    }
                // Hand the exception back to Rust as an unexpected error.
                uniffiCallStatus.code = 2
                val encoded =
                    Charsets.UTF_8.newEncoder().run {
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(message))
                    }
                val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
                errorBuf.asByteBuffer()!!.put(encoded)
                uniffiCallStatus.error_buf = errorBuf
            }
        }
    }

    /**
     * The sid arrives as a Rust buffer and is lifted to a String before the delegate is called.
     */
    internal object onTrackUnpublished :
        UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod2 {
        override fun callback(
            uniffiHandle: Long,
            sid: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PendingEvent.handles.getHandle(uniffiHandle)
            val makeCall = { uniffiObj.onTrackUnpublished(FfiConverterString.lift(sid)) }
            try {
                makeCall()
            } catch (e: Exception) {
                val message =
                    try {
                        ExceptionUtils.describe(e)
                    } catch (t: Throwable) {
                        ""
                    }
                // Hand the exception back to Rust as an unexpected error.
                uniffiCallStatus.code = 2
                val encoded =
                    Charsets.UTF_8.newEncoder().run {
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(message))
                    }
                val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
                errorBuf.asByteBuffer()!!.put(encoded)
                uniffiCallStatus.error_buf = errorBuf
            }
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = PendingEvent.handles.cloneHandle(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // The returned value is dropped; only removing the handle from the table matters.
            PendingEvent.handles.takeHandle(handle)
        }
    }
}
