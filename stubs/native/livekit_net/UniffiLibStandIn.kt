// Stand-in for the native side of the Rust crate `livekit_net` (in LiveKit's uniffi library,
// liblivekit_uniffi.so, which no build here provides). UniffiLib falls back to it when JNA cannot
// load the library. It does only what needs no Rust: RustBuffers are allocated and freed with
// malloc/free and vtable registration is accepted. Nothing here ever calls the app's HttpClient or
// WsConnection, so no request is made and no connection opened.
package uniffi.livekit_net

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLibStandIn : UniffiLib {
    override fun uniffi_livekit_net_fn_init_callback_vtable_httpclient(vtable: UniffiVTableCallbackInterfaceHttpClient) {}

    override fun uniffi_livekit_net_fn_init_callback_vtable_wsconnection(vtable: UniffiVTableCallbackInterfaceWsConnection) {}

    override fun ffi_livekit_net_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun ffi_livekit_net_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
