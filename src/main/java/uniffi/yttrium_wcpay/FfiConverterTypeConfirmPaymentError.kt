package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Every variant is encoded as a 4-byte tag followed by one string message. The tag numbers in read
 * and write must stay paired across all fourteen variants.
 */
object FfiConverterTypeConfirmPaymentError : FfiConverterRustBuffer<ConfirmPaymentException> {
    /**
     * Tags run from 1 to 14. Any other value, including 0 and negatives, throws a RuntimeException
     * rather than a ConfirmPaymentException, and the string after the tag is left unread.
     */
    override fun read(buf: ByteBuffer): ConfirmPaymentException = when (buf.getInt()) {
        // Each branch reads exactly one string after the tag. Adding a field to a variant means
        // changing the matching read, allocationSize and write branches together.
        1 -> ConfirmPaymentException.PaymentNotFound(
            FfiConverterString.read(buf),
        )
        2 -> ConfirmPaymentException.PaymentExpired(
            FfiConverterString.read(buf),
        )
        3 -> ConfirmPaymentException.InvalidOption(
            FfiConverterString.read(buf),
        )
        4 -> ConfirmPaymentException.InvalidSignature(
            FfiConverterString.read(buf),
        )
        5 -> ConfirmPaymentException.RouteExpired(
            FfiConverterString.read(buf),
        )
        6 -> ConfirmPaymentException.QuoteExpired(
            FfiConverterString.read(buf),
        )
        7 -> ConfirmPaymentException.NoConnection(
            FfiConverterString.read(buf),
        )
        8 -> ConfirmPaymentException.RequestTimeout(
            FfiConverterString.read(buf),
        )
        9 -> ConfirmPaymentException.ConnectionFailed(
            FfiConverterString.read(buf),
        )
        10 -> ConfirmPaymentException.RateLimited(
            FfiConverterString.read(buf),
        )
        11 -> ConfirmPaymentException.Http(
            FfiConverterString.read(buf),
        )
        12 -> ConfirmPaymentException.InternalException(
            FfiConverterString.read(buf),
        )
        13 -> ConfirmPaymentException.UnsupportedMethod(
            FfiConverterString.read(buf),
        )
        14 -> ConfirmPaymentException.PollingTimeout(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Each variant needs 4 bytes for the tag plus the size of its string. For example, if
     * FfiConverterString.allocationSize returns 10, the total is 14. There is no else branch, so a
     * new variant will not compile until it is sized here.
     */
    override fun allocationSize(value: ConfirmPaymentException): ULong = when (value) {
        is ConfirmPaymentException.PaymentNotFound -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.PaymentExpired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InvalidOption -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InvalidSignature -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RouteExpired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.QuoteExpired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.NoConnection -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RequestTimeout -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.ConnectionFailed -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RateLimited -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.Http -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InternalException -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.UnsupportedMethod -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.PollingTimeout -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    /**
     * The tag is written before the string so that read can choose the variant first. Changing a
     * tag here without changing read decodes the value as a different error.
     */
    override fun write(value: ConfirmPaymentException, buf: ByteBuffer) {
        when (value) {
            is ConfirmPaymentException.PaymentNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.PaymentExpired -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidOption -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidSignature -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RouteExpired -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.QuoteExpired -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.NoConnection -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RequestTimeout -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.ConnectionFailed -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RateLimited -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.Http -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InternalException -> {
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.UnsupportedMethod -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.PollingTimeout -> {
                // 14 is the highest tag, so a new variant would take 15 in read and write alike.
                buf.putInt(14)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
