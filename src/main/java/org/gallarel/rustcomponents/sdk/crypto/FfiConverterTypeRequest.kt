/*
 * Encodes Request, a seven-variant type, as a 4-byte tag from 1 through 7 followed by that
 * variant's fields. Most fields are strings; KeysQuery carries a string list and KeysClaim a
 * two-level string map. read, allocationSize and write each switch on the variant, and the tag and
 * field order in any one of them must match the other two.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequest : FfiConverterRustBuffer<Request> {
    override fun read(buf: ByteBuffer): Request {
        // The tag is consumed first. An unknown tag throws a RuntimeException without reading any
        // further.
        return when (buf.getInt()) {
            // ToDevice reads requestId, eventType and body, in that order.
            1 -> Request.ToDevice(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // KeysUpload reads requestId, then body.
            2 -> Request.KeysUpload(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // KeysQuery reads requestId, then the users list.
            3 -> Request.KeysQuery(
                FfiConverterString.read(buf),
                FfiConverterSequenceString.read(buf),
            )
            // KeysClaim reads requestId, then oneTimeKeys as a map of maps.
            4 -> Request.KeysClaim(
                FfiConverterString.read(buf),
                FfiConverterMapStringMapStringString.read(buf),
            )
            // KeysBackup reads requestId, version and rooms, all of them strings.
            5 -> Request.KeysBackup(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // RoomMessage reads requestId, roomId, eventType and content.
            6 -> Request.RoomMessage(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // SignatureUpload has the same layout as KeysUpload. Only the tag, 7 rather than 2,
            // distinguishes them.
            7 -> Request.SignatureUpload(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Adds 4 bytes for the tag to each field size. For KeysQuery the result is 4 plus the
     * requestId size plus the users list size.
     */
    override fun allocationSize(value: Request) = when (value) {
        is Request.ToDevice -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`body`)
        )
        is Request.KeysUpload -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`body`)
        )
        is Request.KeysQuery -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterSequenceString.allocationSize(value.`users`)
        )
        is Request.KeysClaim -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterMapStringMapStringString.allocationSize(value.`oneTimeKeys`)
        )
        is Request.KeysBackup -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`version`)
            + FfiConverterString.allocationSize(value.`rooms`)
        )
        is Request.RoomMessage -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`roomId`)
            + FfiConverterString.allocationSize(value.`eventType`)
            + FfiConverterString.allocationSize(value.`content`)
        )
        is Request.SignatureUpload -> (
            4UL
            + FfiConverterString.allocationSize(value.`requestId`)
            + FfiConverterString.allocationSize(value.`body`)
        )
    }

    override fun write(value: Request, buf: ByteBuffer) {
        // Each branch writes the tag first, then the fields in the order read expects. The
        // trailing Unit gives every branch the same type.
        when (value) {
            is Request.ToDevice -> {
                buf.putInt(1)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
            is Request.KeysUpload -> {
                buf.putInt(2)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
            is Request.KeysQuery -> {
                // Tag 3 is followed by the users list rather than by a body string.
                buf.putInt(3)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterSequenceString.write(value.`users`, buf)
                Unit
            }
            is Request.KeysClaim -> {
                // Tag 4 carries the two-level oneTimeKeys map after requestId.
                buf.putInt(4)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterMapStringMapStringString.write(value.`oneTimeKeys`, buf)
                Unit
            }
            is Request.KeysBackup -> {
                buf.putInt(5)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`version`, buf)
                FfiConverterString.write(value.`rooms`, buf)
                Unit
            }
            is Request.RoomMessage -> {
                buf.putInt(6)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`roomId`, buf)
                FfiConverterString.write(value.`eventType`, buf)
                FfiConverterString.write(value.`content`, buf)
                Unit
            }
            is Request.SignatureUpload -> {
                // The tag is 7, not 2, even though the fields match KeysUpload.
                buf.putInt(7)
                FfiConverterString.write(value.`requestId`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
