package io.livekit.uniffi

// The callback interfaces the Rust side calls into, with the handle maps that hold the Kotlin
// implementations (named as the call sites name them).

interface IncomingDataStreamManagerDelegate {
    fun onByteStreamOpened(reader: Long, identity: String)

    fun onTextStreamOpened(reader: Long, identity: String)

    fun onStreamClosed(streamId: String, identity: String)
}

interface LocalDataTrackManagerDelegate {
    fun onSignalRequest(request: List<UByte>)

    fun onPacketsAvailable(packets: List<UInt>)
}

interface OutgoingDataStreamManagerDelegate {
    suspend fun onPacketsAvailable(packets: Packets)
}

interface RemoteParticipantRegistryDelegate {
    fun remoteCapabilities(identity: String): List<Capability>

    fun remoteClientProtocol(identity: Identity): ClientProtocol

    fun remoteIdentities(): List<Identity>
}

/**
 * What RustBufferBytesReader and RustBufferStringReader hand their lifted value to.
 */
interface RemoteDataTrackManagerDelegate {
    fun onBytes(bytes: ByteArray)

    fun onString(string: String)
}

object IncomingDataStreamManagerHandles {
    val handles = UniffiHandleMap<IncomingDataStreamManagerDelegate>()
}

object LocalDataTrackManagerHandles {
    val handles = UniffiHandleMap<LocalDataTrackManagerDelegate>()
}

/** The handle map of OutgoingDataStreamManagerDelegate implementations. */
object SemanticsCallback {
    val handles = UniffiHandleMap<OutgoingDataStreamManagerDelegate>()
}

/** The handle map of RemoteParticipantRegistryDelegate implementations. */
object PinSessionHelper {
    val handles = UniffiHandleMap<RemoteParticipantRegistryDelegate>()
}

/**
 * The handle map of ui.RemoteDataTrackManagerDelegate implementations, and the error lifter of
 * the RemoteDataTrackManager calls that declare no error type.
 */
object PendingEvent {
    val handles = UniffiHandleMap<ui.RemoteDataTrackManagerDelegate>()

    val holder: ErrorLifter<InternalException> = UniffiNullRustCallStatusErrorHandler
}

object RemoteDataTrackManagerDelegateHandles {
    val handleMap: UniffiHandleMap<ui.RemoteDataTrackManagerDelegate>
        get() = PendingEvent.handles
}

/**
 * A ui.RemoteDataTrackManagerDelegate implemented in Rust, passed back by handle: the manager
 * hands Rust a clone of that handle instead of registering the object.
 */
class RemoteDataTrackManagerDelegateImpl(val handle: Long) : ui.RemoteDataTrackManagerDelegate {
    fun uniffiCloneHandle(): Long = uniffiRustCall { status ->
        UniffiLib.lib.uniffi_livekit_uniffi_fn_clone_remotedatatrackmanagerdelegate(handle, status)
    }

    override fun onSignalRequest(request: SignalRequest) = uniffiRustCall { status ->
        UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_signal_request(
            uniffiCloneHandle(), FfiConverterTypeSignalRequest.lower(request), status)
    }

    override fun onTrackPublished(track: RemoteDataTrack) = uniffiRustCall { status ->
        UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_published(
            uniffiCloneHandle(), FfiConverterTypeRemoteDataTrack.lower(track), status)
    }

    override fun onTrackUnpublished(sid: String) = uniffiRustCall { status ->
        UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanagerdelegate_on_track_unpublished(
            uniffiCloneHandle(), FfiConverterString.lower(sid), status)
    }
}

/**
 * Holds the converter the call sites name `AuthOutcome.type`: the optional DecryptionProvider
 * (uniffi.livekit_datatrack's callback interface), a presence byte then its handle.
 */
object AuthOutcome {
    val type: FfiConverterRustBuffer<uniffi.livekit_datatrack.DecryptionProvider?> = FfiConverterOptionalTypeDecryptionProvider
}

object FfiConverterOptionalTypeDecryptionProvider : FfiConverterRustBuffer<uniffi.livekit_datatrack.DecryptionProvider?> {
    override fun read(buf: java.nio.ByteBuffer): uniffi.livekit_datatrack.DecryptionProvider? =
        if (buf.get().toInt() == 0) null
        else uniffi.livekit_datatrack.FfiConverterTypeDecryptionProvider.lift(buf.getLong())

    override fun allocationSize(value: uniffi.livekit_datatrack.DecryptionProvider?): ULong =
        if (value == null) 1UL else 9UL

    override fun write(value: uniffi.livekit_datatrack.DecryptionProvider?, buf: java.nio.ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putLong(uniffi.livekit_datatrack.FfiConverterTypeDecryptionProvider.lower(value))
        }
    }
}
