/*
 * Handles Rust's synchronous queries to the remote participant registry delegate, answering from
 * the Kotlin object registered under a handle. Each query runs the call, lowers the result and
 * writes it into the out-parameter Rust supplied: a RustBuffer for list results and an
 * IntByReference for the client protocol. An exception skips that write and instead sets status
 * code 2 with the exception's description as a UTF-8 Rust buffer. remoteCapabilities decodes its
 * identity by hand and frees that buffer itself, whereas remoteClientProtocol lifts its identity
 * with a converter.
 */
package io.livekit.uniffi

import com.sun.jna.ptr.IntByReference
import util.ExceptionUtils
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object uniffiCallbackInterfaceRemoteParticipantRegistryDelegate {
    internal object remoteCapabilities :
        UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod1 {
        override fun callback(
            uniffiHandle: Long,
            identity: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PinSessionHelper.handles.getHandle(uniffiHandle)
            val makeCall = {
                // Read the identity as UTF-8 and release the Rust buffer.
                val identityString =
                    try {
                        // Copies all len bytes, with len narrowed to Int; for example, the
                        // identity "alice" gives a 5-byte array.
                        val byteArr = ByteArray(identity.len.toInt())
                        identity.asByteBuffer()!!.get(byteArr)
                        byteArr.toString(Charsets.UTF_8)
                    } finally {
                        // The finally block releases the identity buffer whether or not decoding
                        // succeeds, and it does so before the delegate runs.
                        RustBuffer.free(identity)
                    }
                uniffiObj.remoteCapabilities(identityString)
            }
            val writeReturn = { value: List<Capability> ->
                uniffiOutReturn.setValue(FfiConverterSequenceTypeCapability.lower(value))
            }
            try {
                // If makeCall throws, writeReturn never runs and uniffiOutReturn stays as Rust
                // passed it.
                writeReturn(makeCall())
            } catch (e: Exception) {
                val message =
                    try {
                        // A failure while describing the exception falls back to an empty message.
                        ExceptionUtils.describe(e)
                    } catch (t: Throwable) {
                        ""
                    }
                // Hand the exception back to Rust as an unexpected error.
                uniffiCallStatus.code = 2
                val encoded =
                    Charsets.UTF_8.newEncoder().run {
                        // REPORT makes a message with an unpaired surrogate throw a
                        // MalformedInputException instead of being replaced.
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(message))
                    }
                // The buffer is sized by the encoded byte count; for example, "ü!" encodes to 3
                // bytes.
                val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
                errorBuf.asByteBuffer()!!.put(encoded)
                uniffiCallStatus.error_buf = errorBuf
            }
        }
    }

    internal object remoteClientProtocol :
        UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            identity: RustBuffer.ByValue,
            uniffiOutReturn: IntByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PinSessionHelper.handles.getHandle(uniffiHandle)
            val makeCall = { uniffiObj.remoteClientProtocol(FfiConverterTypeIdentity.lift(identity)) }
            // The enum is lowered to an Int and stored in the IntByReference, which Rust reads
            // after the call returns.
            val writeReturn = { value: ClientProtocol ->
                uniffiOutReturn.setValue(FfiConverterTypeClientProtocol.lower(value))
            }
            try {
                writeReturn(makeCall())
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

    internal object remoteIdentities :
        UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = PinSessionHelper.handles.getHandle(uniffiHandle)
            // This query takes no argument besides the handle, and the whole identity list is
            // lowered into a single RustBuffer.
            val makeCall = { uniffiObj.remoteIdentities() }
            val writeReturn = { value: List<Identity> ->
                uniffiOutReturn.setValue(FfiConverterSequenceTypeIdentity.lower(value))
            }
            try {
                writeReturn(makeCall())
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
        override fun callback(handle: Long): Long = PinSessionHelper.handles.cloneHandle(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            PinSessionHelper.handles.takeHandle(handle)
        }
    }
}
