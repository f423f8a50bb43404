package io.livekit.uniffi

import java.nio.ByteBuffer

// The types the tree's callback files and RemoteDataTrackManager pass across the FFI. Only these
// files of the crate are in the tree, so each type has the shape its call sites give it: the
// custom types are aliases of their builtin types, converted as those.

/** A participant's identity (a custom type over a string). */
typealias Identity = kotlin.String

/** A participant's client protocol version (a custom type over i32, lowered as an Int). */
typealias ClientProtocol = kotlin.Int

/** A participant capability, as the string the registry reports. */
typealias Capability = kotlin.String

/** A serialized signal request to send to the SFU (a custom type over bytes). */
typealias SignalRequest = kotlin.ByteArray

/** The serialized packets an outgoing data stream has ready to send (each packet's bytes). */
typealias Packets = List<kotlin.ByteArray>

object FfiConverterTypeIdentity : FfiConverter<Identity, RustBuffer.ByValue> by FfiConverterString

object FfiConverterTypeClientProtocol : FfiConverter<ClientProtocol, Int> {
    override fun lift(value: Int): ClientProtocol = value

    override fun read(buf: ByteBuffer): ClientProtocol = buf.getInt()

    override fun lower(value: ClientProtocol): Int = value

    override fun allocationSize(value: ClientProtocol) = 4UL

    override fun write(value: ClientProtocol, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterTypeSignalRequest : FfiConverterRustBuffer<SignalRequest> by ByteArrayConverter

/** A sequence of strings (identities, capabilities): an i32 count, then each string. */
open class FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List(len) { FfiConverterString.read(buf) }
    }

    override fun allocationSize(value: List<String>): ULong =
        4UL + value.map { FfiConverterString.allocationSize(it) }.sum()

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { FfiConverterString.write(it, buf) }
    }
}

object FfiConverterSequenceTypeIdentity : FfiConverterSequenceString()

object FfiConverterSequenceTypeCapability : FfiConverterSequenceString()

object FfiConverterTypePackets : FfiConverterRustBuffer<Packets> {
    override fun read(buf: ByteBuffer): Packets {
        val len = buf.getInt()
        return List(len) { ByteArrayConverter.read(buf) }
    }

    override fun allocationSize(value: Packets): ULong =
        4UL + value.map { ByteArrayConverter.allocationSize(it) }.sum()

    override fun write(value: Packets, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { ByteArrayConverter.write(it, buf) }
    }
}

/**
 * A remote participant's published data track, a Rust object passed by handle. Its methods are
 * not in the tree; the handle is only held.
 */
class RemoteDataTrack(val handle: Long)

object FfiConverterTypeRemoteDataTrack : FfiConverter<RemoteDataTrack, Long> {
    override fun lift(value: Long): RemoteDataTrack = RemoteDataTrack(value)

    override fun read(buf: ByteBuffer): RemoteDataTrack = lift(buf.getLong())

    override fun lower(value: RemoteDataTrack): Long = value.handle

    override fun allocationSize(value: RemoteDataTrack) = 8UL

    override fun write(value: RemoteDataTrack, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/** `ui.ErrorResult` under the name its error lifter (`RustErrorBufferLifter`) gives it. */
typealias RemoteError = ui.ErrorResult

/**
 * The error the RemoteDataTrackManager's SFU-message methods raise (`ui.ErrorResult`), a flat
 * error: the variant index, then its message.
 */
object FfiConverterTypeErrorCallback : FfiConverterRustBuffer<ui.ErrorResult> {
    override fun read(buf: ByteBuffer): ui.ErrorResult =
        ui.ErrorResult(buf.getInt(), if (buf.hasRemaining()) FfiConverterString.read(buf) else "")

    override fun allocationSize(value: ui.ErrorResult): ULong = 4UL + FfiConverterString.allocationSize(value.message ?: "")

    override fun write(value: ui.ErrorResult, buf: ByteBuffer) {
        buf.putInt(value.variant)
        FfiConverterString.write(value.message ?: "", buf)
    }
}
