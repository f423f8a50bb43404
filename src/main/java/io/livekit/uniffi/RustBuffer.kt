package io.livekit.uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the Rust side (LiveKit's uniffi library): its capacity, its current
 * length and a pointer to the data. `capacity` and `len` are unsigned in Rust.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    class ByReference : RustBuffer(), Structure.ByReference

    // Copies another buffer's fields in; callback methods return their result this way.
    fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        fun alloc(size: Long = 0L): RustBuffer.ByValue = uniffiRustCall { status ->
            UniffiLib.lib.ffi_livekit_uniffi_rustbuffer_alloc(size, status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.lib.ffi_livekit_uniffi_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
