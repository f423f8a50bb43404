/*
 * Turns PayJsonException values into bytes and back, using a layout of a 4-byte Int tag from 1 to
 * 22 that names the variant, followed directly by that variant's only field, the string v1,
 * encoded by FfiConverterString. read, allocationSize and write each hold their own copy of the
 * same tag numbering, so a variant's number has to match in all three. Changing it in one place
 * would make an error come back as a different variant or fail to decode. Because every variant
 * carries just one string, the layout differs between variants only in the tag value.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * This object keeps no fields, so each method works only on the value and buffer it is given and
 * nothing carries over between calls.
 */
public object FfiConverterTypePayJsonError : FfiConverterRustBuffer<PayJsonException> {
    /**
     * Consumes the tag first and then the message, because the string starts right after the 4 tag
     * bytes; for example, a buffer holding tag 8 and then an encoded message yields
     * PaymentNotFound with that message and leaves the position just past the string.
     */
    override fun read(buf: ByteBuffer): PayJsonException {
        
            // getInt reads 4 bytes in the buffer's byte order and advances the position; with
            // fewer than 4 bytes left it throws BufferUnderflowException before any variant is
            // chosen.
            return when(buf.getInt()) {
            // Each case builds its variant from a single FfiConverterString.read call, so every
            // valid tag is followed by exactly one string.
            1 -> PayJsonException.JsonParse(
                FfiConverterString.read(buf),
                )
            2 -> PayJsonException.JsonSerialize(
                FfiConverterString.read(buf),
                )
            3 -> PayJsonException.MissingAuth(
                FfiConverterString.read(buf),
                )
            4 -> PayJsonException.NoConnection(
                FfiConverterString.read(buf),
                )
            // RequestTimeout (tag 5) and PollingTimeout (tag 22) are separate variants, so their
            // numbers must stay distinct in all three methods.
            5 -> PayJsonException.RequestTimeout(
                FfiConverterString.read(buf),
                )
            6 -> PayJsonException.ConnectionFailed(
                FfiConverterString.read(buf),
                )
            7 -> PayJsonException.RateLimited(
                FfiConverterString.read(buf),
                )
            8 -> PayJsonException.PaymentNotFound(
                FfiConverterString.read(buf),
                )
            9 -> PayJsonException.PaymentExpired(
                FfiConverterString.read(buf),
                )
            10 -> PayJsonException.InvalidAccount(
                FfiConverterString.read(buf),
                )
            11 -> PayJsonException.OptionNotFound(
                FfiConverterString.read(buf),
                )
            // Tag 12 maps to Http, whose details travel only as text in v1; no separate status
            // number is part of the layout.
            12 -> PayJsonException.Http(
                FfiConverterString.read(buf),
                )
            13 -> PayJsonException.InternalException(
                FfiConverterString.read(buf),
                )
            14 -> PayJsonException.InvalidRequest(
                FfiConverterString.read(buf),
                )
            15 -> PayJsonException.PaymentNotReady(
                FfiConverterString.read(buf),
                )
            16 -> PayJsonException.FetchException(
                FfiConverterString.read(buf),
                )
            17 -> PayJsonException.InvalidOption(
                FfiConverterString.read(buf),
                )
            18 -> PayJsonException.InvalidSignature(
                FfiConverterString.read(buf),
                )
            19 -> PayJsonException.RouteExpired(
                FfiConverterString.read(buf),
                )
            20 -> PayJsonException.QuoteExpired(
                FfiConverterString.read(buf),
                )
            21 -> PayJsonException.UnsupportedMethod(
                FfiConverterString.read(buf),
                )
            // 22 is the last valid tag; 0, negative values and anything above 22 reach the else
            // branch, which throws without reading the string, so the position stays just past the
            // tag.
            22 -> PayJsonException.PollingTimeout(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * The result matches the bytes write emits, since putInt always writes 4 and the message is
     * sized by the same converter that writes it; for example, a message sized at 10 bytes gives
     * 14uL, whichever variant holds it.
     */
    override fun allocationSize(value: PayJsonException): ULong {
        // The Int that specifies the variant plus the size of its string field
        return when(value) {
            is PayJsonException.JsonParse -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.JsonSerialize -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.MissingAuth -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.NoConnection -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.RequestTimeout -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.ConnectionFailed -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.RateLimited -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PaymentNotFound -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PaymentExpired -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.InvalidAccount -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.OptionNotFound -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.Http -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.InternalException -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.InvalidRequest -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PaymentNotReady -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.FetchException -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.InvalidOption -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.InvalidSignature -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.RouteExpired -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.QuoteExpired -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.UnsupportedMethod -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayJsonException.PollingTimeout -> (
                4uL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Writes the tag and then the message, the order read expects; the buffer needs at least
     * allocationSize(value) bytes free from its current position, since putInt throws
     * BufferOverflowException when fewer than 4 remain.
     */
    override fun write(value: PayJsonException, buf: ByteBuffer) {
        // Each branch writes the same tag that read maps back to its variant, for example
        // JsonSerialize writes 2 and read turns 2 into JsonSerialize.
        when(value) {
            is PayJsonException.JsonParse -> {
                // The tag goes first so read can select the variant before it decodes the string.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                // Unit gives every branch the same type, so the when can be used as an expression
                // below.
                Unit
            }
            is PayJsonException.JsonSerialize -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.MissingAuth -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.NoConnection -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RequestTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.ConnectionFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RateLimited -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentNotFound -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentExpired -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidAccount -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.OptionNotFound -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.Http -> {
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InternalException -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidRequest -> {
                buf.putInt(14)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentNotReady -> {
                buf.putInt(15)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.FetchException -> {
                buf.putInt(16)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidOption -> {
                buf.putInt(17)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidSignature -> {
                buf.putInt(18)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RouteExpired -> {
                buf.putInt(19)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.QuoteExpired -> {
                buf.putInt(20)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.UnsupportedMethod -> {
                buf.putInt(21)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PollingTimeout -> {
                // Tag 22 is the highest in use; a new variant needs the next unused number here, a
                // matching case in read and a size case in allocationSize.
                buf.putInt(22)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
