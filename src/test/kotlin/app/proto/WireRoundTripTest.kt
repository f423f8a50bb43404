package app.proto

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WireRoundTripTest {
    @Test
    fun tronTransferContractRoundTrips() {
        val transfer = contract.TransferContract(300L, "TOwner", "TTo", ByteString.EMPTY)
        val bytes = contract.TransferContract.ADAPTER.encode(transfer)
        assertEquals(transfer, contract.TransferContract.ADAPTER.decode(bytes))
        // amount is field 3, a varint: key (3 << 3) | 0 = 0x18, then 300 as 0xac 0x02.
        assertEquals("18ac02".decodeHex(), ByteString.of(*bytes).substring(bytes.size - 3))
    }

    @Test
    fun solanaPriorityFeeLimitRoundTripsThroughShortNames() {
        // limit is field 2, a varint: key (2 << 3) | 0 = 0x10, then 5.
        val bytes = "1005".decodeHex()
        val limit = PriorityFeeLimit.ADAPTER.decode(bytes)
        assertEquals(5, limit.limit)
        assertEquals(bytes, PriorityFeeLimit.ADAPTER.encodeByteString(limit))
    }

    @Test
    fun ethereumTransferRoundTrips() {
        val transfer = app.signing.ethereum.Transfer("0de0b6b3a7640000".decodeHex(), "hi".encodeUtf8(), ByteString.EMPTY)
        val bytes = app.signing.ethereum.Transfer.ADAPTER.encodeByteString(transfer)
        assertEquals(transfer, app.signing.ethereum.Transfer.ADAPTER.decode(bytes))
    }
}
