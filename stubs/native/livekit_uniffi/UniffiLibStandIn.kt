// Stand-in for the native side of LiveKit's uniffi library (liblivekit_uniffi.so, its data-track
// managers), which no build here provides. io.livekit.uniffi.UniffiLib falls back to it when JNA
// cannot load the library. RustBuffers are allocated and freed with malloc/free; every other call
// answers with an unexpected-error status, so constructing a RemoteDataTrackManager throws
// InternalException and no data track is ever received or published.
package io.livekit.uniffi

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLibStandIn : UniffiLib {
    private const val UNAVAILABLE = "LiveKit data tracks are not available: liblivekit_uniffi.so is not loaded"

    /**
     * Every manager and delegate call below ends here, so each reports this unexpected error where
     * the native library would act on the call; the constructor and the clones also return handle
     * 0.
     */
    private fun unavailable(status: UniffiRustCallStatus) {
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        val bytes = UNAVAILABLE.toByteArray(Charsets.UTF_8)
        val buf = allocate(bytes.size.toLong())
        buf.data!!.write(0, bytes, 0, bytes.size)
        status.error_buf = buf
    }

    private fun allocate(size: Long): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun uniffi_livekit_uniffi_fn_constructor_remotedatatrackmanager_new(delegate: Long, decryptionProvider: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        unavailable(uniffi_out_err)
        return 0L
    }

    override fun uniffi_livekit_uniffi_fn_clone_remotedatatrackmanager(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long {
        unavailable(uniffi_out_err)
        return 0L
    }

    /**
     * The native free releases the manager; here it reports the same unavailable error as the
     * other calls.
     */
    override fun uniffi_livekit_uniffi_fn_free_remotedatatrackmanager(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_packet_received(ptr: Long, packet: uniffi.livekit_common.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_join_response(ptr: Long, response: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_participant_update(ptr: Long, res: RustBuffer.ByValue, localParticipantIdentity: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_subscriber_handles(ptr: Long, res: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_resend_subscription_updates(ptr: Long, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_clone_remotedatatrackmanagerdelegate(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long {
        unavailable(uniffi_out_err)
        return 0L
    }

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_signal_request(ptr: Long, request: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_published(ptr: Long, track: Long, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_unpublished(ptr: Long, sid: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        unavailable(uniffi_out_err)

    override fun ffi_livekit_uniffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue =
        allocate(size)

    override fun ffi_livekit_uniffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
