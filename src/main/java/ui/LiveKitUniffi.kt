package ui

import io.livekit.uniffi.ErrorLifter
import io.livekit.uniffi.FfiConverterTypeErrorCallback
import io.livekit.uniffi.RemoteDataTrack
import io.livekit.uniffi.RustBuffer
import io.livekit.uniffi.SignalRequest
import io.livekit.uniffi.UniffiLib
import io.livekit.uniffi.uniffiRustCall

// Scaffolding of LiveKit's uniffi binding (io.livekit.uniffi) under the names the binding's
// files import it by.

/** A registered cleanup: clean() runs it now (once) instead of when the object is collected. */
interface CleanableHandle {
    fun clean()
}

/** Marks the binding's Rust-backed objects (uniffi's `Disposable`). */
interface UniffiObject

/**
 * The cleanup of a Rust object by kind and handle: kind 2 frees a RemoteDataTrackManager.
 */
class CleanupAction(private val kind: Int, private val handle: Long) : Runnable {
    override fun run() {
        when (kind) {
            2 -> uniffiRustCall { status ->
                UniffiLib.lib.uniffi_livekit_uniffi_fn_free_remotedatatrackmanager(handle, status)
            }
            else -> throw IllegalArgumentException("CleanupAction: unknown kind $kind")
        }
    }
}

/**
 * The callback interface a RemoteDataTrackManager reports to: signal requests to send, and
 * remote data tracks published and unpublished.
 */
interface RemoteDataTrackManagerDelegate {
    fun onSignalRequest(request: SignalRequest)

    fun onTrackPublished(track: RemoteDataTrack)

    fun onTrackUnpublished(sid: String)
}

/** The binding's RemoteParticipantRegistryDelegate, under the name RustBufferStringReader2 imports. */
typealias RemoteParticipantRegistryDelegate = io.livekit.uniffi.RemoteParticipantRegistryDelegate

/**
 * The error the RemoteDataTrackManager's SFU-message methods raise: its variant index and message.
 */
class ErrorResult(val variant: Int, message: String) : kotlin.Exception(message)

/** Lifts ErrorResult from an error status. */
object RustErrorLifterHolder {
    val lifter: ErrorLifter<ErrorResult> = object : ErrorLifter<ErrorResult> {
        override fun liftError(error_buf: RustBuffer.ByValue): ErrorResult = FfiConverterTypeErrorCallback.lift(error_buf)
    }
}
