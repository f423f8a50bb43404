/*
 * Round-trips values through the generated FfiConverter objects: allocationSize sizes a buffer,
 * write fills it, flip turns it to reading, and read must rebuild an equal value.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment binding's serialized forms, as the Rust side reads and writes them, without the
 * native library: a payment options answer and a typed error round-trip through the converters.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentConvertersTest {
    @Test
    fun paymentOptionsResponseRoundTrips() {
        // One amount serves both the payment info and the option, so both places in the structure
        // carry the same nested display record.
        val amount = PayAmount(
            unit = "caip19/eip155:8453/erc20:0x833589fcd6edb6e08f4c7c32d4f71b54bda02913",
            value = "1250000",
            display = AmountDisplay("USDC", "USD Coin", 6, "https://icons/usdc.png", null, "Base"),
        )
        // The response mixes nulls, a non-ASCII merchant name and nested lists, so optional,
        // string and sequence encodings are each exercised at least once.
        val response = PaymentOptionsResponse(
            paymentId = "pay_123",
            info = PaymentInfo(
                PaymentStatus.REQUIRES_ACTION,
                amount,
                1_765_000_000L,
                MerchantInfo("Café Ü", null),
                null,
            ),
            options = listOf(
                PaymentOption(
                    "opt_1",
                    "eip155:8453:0xabc",
                    amount,
                    12L,
                    null,
                    listOf(Action(WalletRpcAction("eip155:8453", "eth_signTypedData_v4", "[\"0xabc\",\"{}\"]"))),
                    CollectDataAction(
                        listOf(CollectDataField("dob", "Date of birth", true, CollectDataFieldType.DATE)),
                        null,
                        null,
                    ),
                ),
            ),
            collectData = null,
        )

        val buf = ByteBuffer.allocate(FfiConverterTypePaymentOptionsResponse.allocationSize(response).toInt())
        FfiConverterTypePaymentOptionsResponse.write(response, buf)
        // flip sets the limit to the written length and the position back to zero, so read starts
        // at the first byte.
        buf.flip()

        assertEquals(response, FfiConverterTypePaymentOptionsResponse.read(buf))
        // With no bytes left over, read consumed exactly what write produced and what
        // allocationSize predicted.
        assertFalse(buf.hasRemaining())
    }

    @Test
    fun getPaymentOptionsErrorKeepsVariantAndMessage() {
        val error = GetPaymentOptionsException.PaymentExpired("link expired at 12:00")
        val buf = ByteBuffer.allocate(FfiConverterTypeGetPaymentOptionsError.allocationSize(error).toInt())
        FfiConverterTypeGetPaymentOptionsError.write(error, buf)
        buf.flip()

        // Tag 1 names PaymentExpired; the message follows as a length-prefixed UTF-8 string.
        assertEquals(1, buf.getInt(0))
        // The getInt(0) check above reads by absolute index and leaves the position at zero, so
        // read still starts with the tag.
        val read = FfiConverterTypeGetPaymentOptionsError.read(buf)
        assertEquals(GetPaymentOptionsException.PaymentExpired::class, read::class)
        assertEquals("link expired at 12:00", (read as GetPaymentOptionsException.PaymentExpired).v1)
    }
}
