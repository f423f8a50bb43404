package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Converts GetPaymentOptionsException to and from bytes: a 4-byte variant tag, then the variant's
 * one string field v1. The tag numbers belong to this type alone. For example, PaymentNotFound is
 * 2 here but 1 in FfiConverterTypeGetPaymentStatusError, so tags cannot be compared across error
 * types.
 */
public object FfiConverterTypeGetPaymentOptionsError : FfiConverterRustBuffer<GetPaymentOptionsException> {
    override fun read(buf: ByteBuffer): GetPaymentOptionsException {
        // The tag is read first and moves the buffer position 4 bytes forward, so each branch
        // reads its string from the bytes right after it. Tags start at 1. A value of 0 or
        // anything above 12 reaches the else branch and throws before any string is read.
        return when (buf.getInt()) {
            // Each tag here must equal the number write puts for the same variant. If two were
            // swapped, one error would come back as the other with no failure.
            1 -> GetPaymentOptionsException.PaymentExpired(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentOptionsException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentOptionsException.InvalidRequest(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentOptionsException.OptionNotFound(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentOptionsException.PaymentNotReady(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentOptionsException.InvalidAccount(
                FfiConverterString.read(buf)
                )
            7 -> GetPaymentOptionsException.NoConnection(
                FfiConverterString.read(buf)
                )
            8 -> GetPaymentOptionsException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            9 -> GetPaymentOptionsException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            10 -> GetPaymentOptionsException.RateLimited(
                FfiConverterString.read(buf)
                )
            11 -> GetPaymentOptionsException.Http(
                FfiConverterString.read(buf)
                )
            // 12 is the highest tag in use. A new variant needs the next number in read and write,
            // plus a branch in allocationSize.
            12 -> GetPaymentOptionsException.InternalException(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal the number of bytes write produces. Every variant costs 4 +
     * FfiConverterString.allocationSize(v1); if the string needs 20 bytes, the whole value needs
     * 24.
     */
    override fun allocationSize(value: GetPaymentOptionsException): ULong  {
        // This when is an expression with no else branch, so it has to cover every variant. A new
        // variant will not compile until it is added here.
        return when(value) {
            is GetPaymentOptionsException.PaymentExpired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.PaymentNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.InvalidRequest -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.OptionNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.PaymentNotReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.InvalidAccount -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.NoConnection -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.RequestTimeout -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.ConnectionFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.RateLimited -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.Http -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentOptionsException.InternalException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
        }
    }

    /**
     * The tag is written before the string because read consumes them in that order.
     */
    override fun write(value: GetPaymentOptionsException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentOptionsException.PaymentExpired -> {
                // 1 is the tag that read maps back to PaymentExpired.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.InvalidRequest -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.OptionNotFound -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.PaymentNotReady -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.InvalidAccount -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.NoConnection -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.RequestTimeout -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.ConnectionFailed -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.RateLimited -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.Http -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentOptionsException.InternalException -> {
                // 12 matches the InternalException branch in read.
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }

}
