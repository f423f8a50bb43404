package uniffi.livekit_common

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Scaffolding of the `livekit_common` crate (linked into liblivekit_uniffi.so): its RustBuffer,
// allocated through the crate's own functions, and the byte-array converter the data-track
// manager lowers packets with.

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        fun alloc(size: Long = 0L): RustBuffer.ByValue = uniffiRustCall { status ->
            UniffiLib.lib.ffi_livekit_common_rustbuffer_alloc(size, status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.lib.ffi_livekit_common_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}

/**
 * The call status of the crate's functions: 0 success, 1 error, 2 unexpected error (panic).
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

class InternalException(message: String) : kotlin.Exception(message)

/**
 * Calls a function that declares no error type; any failure status is an InternalException.
 */
inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    when (status.code.toInt()) {
        0 -> return returnValue
        1 -> throw InternalException("Unexpected CALL_ERROR")
        2 -> {
            val buf = status.error_buf
            val message = if (buf.len > 0) {
                val bytes = ByteArray(buf.len.toInt())
                buf.asByteBuffer()!!.get(bytes)
                RustBuffer.free(buf)
                bytes.toString(Charsets.UTF_8)
            } else {
                "Rust panic"
            }
            throw InternalException(message)
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

interface UniffiLib : Library {
    fun ffi_livekit_common_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_livekit_common_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    companion object {
        // liblivekit_uniffi.so, or the stand-in when JNA cannot find it.
        val lib: UniffiLib by lazy {
            try {
                Native.load("livekit_uniffi", UniffiLib::class.java)
            } catch (e: UnsatisfiedLinkError) {
                UniffiLibStandIn
            }
        }
    }
}

/**
 * `Vec<u8>` lowered on its own: the bytes fill the RustBuffer, whose len is their count.
 */
object FfiConverterByteArray {
    fun lower(value: ByteArray): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(value.size.toLong())
        rbuf.asByteBuffer()!!.put(value)
        return rbuf
    }

    fun lift(value: RustBuffer.ByValue): ByteArray =
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            bytes
        } finally {
            RustBuffer.free(value)
        }
}
