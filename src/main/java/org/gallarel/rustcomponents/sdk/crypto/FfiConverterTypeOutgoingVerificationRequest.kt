/*
 * Encodes OutgoingVerificationRequest, a two-variant type, as a 4-byte tag followed by that
 * variant's string fields. Tag 1 marks ToDevice with three strings, and tag 2 marks InRoom with
 * four. read dispatches on the tag, write emits the tag first, and allocationSize adds 4 bytes for
 * it.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeOutgoingVerificationRequest : FfiConverterRustBuffer<OutgoingVerificationRequest> {
    override fun read(buf: ByteBuffer): OutgoingVerificationRequest {
        // Any tag other than 1 or 2 throws a RuntimeException after the 4 tag bytes have been
        // consumed.
        return when (buf.getInt()) {
            1 -> OutgoingVerificationRequest.ToDevice(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // InRoom fields come in the order requestId, roomId, eventType, content.
            2 -> OutgoingVerificationRequest.InRoom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a ToDevice value costs 4 bytes for the tag plus the sizes of requestId,
     * eventType and body.
     */
    override fun allocationSize(value: OutgoingVerificationRequest) = when (value) {
        is OutgoingVerificationRequest.ToDevice -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`body`)
        )
        is OutgoingVerificationRequest.InRoom -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`roomId`)
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`content`)
        )
    }

    override fun write(value: OutgoingVerificationRequest, buf: ByteBuffer) {
        when (value) {
            is OutgoingVerificationRequest.ToDevice -> {
                buf.putInt(1)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
            is OutgoingVerificationRequest.InRoom -> {
                // Tag 2 and the four-string order must match the InRoom branch of read.
                buf.putInt(2)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`roomId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`content`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
