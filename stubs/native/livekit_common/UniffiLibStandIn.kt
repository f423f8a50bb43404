// Stand-in for the RustBuffer allocator of LiveKit's `livekit_common` crate (in
// liblivekit_uniffi.so, which no build here provides); uniffi.livekit_common.UniffiLib falls back
// to it when JNA cannot load the library. Buffers are allocated and freed with malloc/free; the
// crate has no other function here.
package uniffi.livekit_common

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLibStandIn : UniffiLib {
    override fun ffi_livekit_common_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun ffi_livekit_common_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
