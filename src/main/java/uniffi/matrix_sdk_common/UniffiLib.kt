package uniffi.matrix_sdk_common

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The scaffolding functions of the `matrix_sdk_common` crate that this binding calls: only the RustBuffer
 * allocator its converters need. Its one type here, the shield state code, crosses inside the crypto records. The crate is linked into libmatrix_sdk_crypto_ffi.so.
 */
internal interface UniffiLib : Library {
    fun ffi_matrix_sdk_common_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_matrix_sdk_common_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    companion object : UniffiLib by uniffiLoadLibrary()
}

/**
 * Loads the native library; where JNA cannot find it, falls back to the stand-in.
 */
private fun uniffiLoadLibrary(): UniffiLib =
    try {
        Native.load("matrix_sdk_crypto_ffi", UniffiLib::class.java)
    } catch (e: UnsatisfiedLinkError) {
        UniffiLibStandIn
    }
