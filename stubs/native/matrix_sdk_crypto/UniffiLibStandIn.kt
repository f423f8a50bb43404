// Stand-in for the native side of the Rust crate `matrix_sdk_crypto` (linked into
// libmatrix_sdk_crypto_ffi.so, which no build here provides). UniffiLib falls back to it when JNA
// cannot load the library. The binding calls nothing of this crate but its RustBuffer allocator,
// so that is all it has: buffers allocated and freed with malloc/free.
package uniffi.matrix_sdk_crypto

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLibStandIn : UniffiLib {
    override fun ffi_matrix_sdk_crypto_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun ffi_matrix_sdk_crypto_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
