package io.livekit.uniffi

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The scaffolding functions of LiveKit's uniffi library (`livekit_uniffi`, its data-track
 * managers) that the tree calls, bound through JNA. `UniffiLib.lib` is the loaded library or,
 * when JNA cannot find it, the stand-in; `UniffiLib.cleaner()` releases Rust objects that become
 * unreachable without close().
 */
interface UniffiLib : Library {
    fun uniffi_livekit_uniffi_fn_constructor_remotedatatrackmanager_new(`delegate`: Long, `decryptionProvider`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_livekit_uniffi_fn_clone_remotedatatrackmanager(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_livekit_uniffi_fn_free_remotedatatrackmanager(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    // The packet is a `livekit_common` type, so it travels in that crate's RustBuffer.
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_packet_received(`ptr`: Long, `packet`: uniffi.livekit_common.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_join_response(`ptr`: Long, `response`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_participant_update(`ptr`: Long, `res`: RustBuffer.ByValue, `localParticipantIdentity`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_subscriber_handles(`ptr`: Long, `res`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_resend_subscription_updates(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_clone_remotedatatrackmanagerdelegate(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_signal_request(`ptr`: Long, `request`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_published(`ptr`: Long, `track`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_unpublished(`ptr`: Long, `sid`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun ffi_livekit_uniffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_livekit_uniffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    companion object {
        val lib: UniffiLib by lazy { uniffiLoadLibrary() }

        private val uniffiCleaner: UniffiCleaner by lazy { UniffiCleaner() }

        fun cleaner(): UniffiCleaner = uniffiCleaner
    }
}

/**
 * Loads liblivekit_uniffi.so (the name LiveKit's Android SDK loads); where JNA cannot find it,
 * falls back to the stand-in.
 */
private fun uniffiLoadLibrary(): UniffiLib =
    try {
        Native.load("livekit_uniffi", UniffiLib::class.java)
    } catch (e: UnsatisfiedLinkError) {
        UniffiLibStandIn
    }

/**
 * Runs a cleanup action once its object is unreachable (JNA's cleaner thread), or at once on
 * clean().
 */
class UniffiCleaner {
    fun register(value: Any, cleanUpTask: Runnable): ui.CleanableHandle {
        val cleanable = com.sun.jna.internal.Cleaner.getCleaner().register(value, cleanUpTask)
        return object : ui.CleanableHandle {
            override fun clean() = cleanable.clean()
        }
    }
}
