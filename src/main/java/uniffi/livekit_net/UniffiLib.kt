package uniffi.livekit_net

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The scaffolding functions of the Rust crate `livekit_net` (LiveKit's networking layer, which
 * makes its HTTP requests and WebSocket connections through the app's HttpClient and WsConnection),
 * bound through JNA. The tree calls none of its functions; the library registers the two callback
 * interfaces' vtables when it is loaded.
 */
internal interface UniffiLib : Library {
    fun uniffi_livekit_net_fn_init_callback_vtable_httpclient(`vtable`: UniffiVTableCallbackInterfaceHttpClient): Unit
    fun uniffi_livekit_net_fn_init_callback_vtable_wsconnection(`vtable`: UniffiVTableCallbackInterfaceWsConnection): Unit
    fun ffi_livekit_net_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_livekit_net_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    companion object : UniffiLib by uniffiLoadLibrary()
}

/**
 * Loads the native library (LiveKit's uniffi library, liblivekit_uniffi.so) and registers the
 * callback interfaces' vtables with it; where JNA cannot find it, falls back to the stand-in.
 */
private fun uniffiLoadLibrary(): UniffiLib =
    try {
        Native.load("livekit_uniffi", UniffiLib::class.java).also { lib ->
            uniffiCallbackInterfaceHttpClient.register(lib)
            uniffiCallbackInterfaceWsConnection.register(lib)
        }
    } catch (e: UnsatisfiedLinkError) {
        UniffiLibStandIn
    }
