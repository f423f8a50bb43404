/*
 * Checks that protobuf messages survive an encode and decode unchanged, and pins a few known wire
 * bytes so that field numbers and wire types cannot drift unnoticed. Most tests use Wire ADAPTER
 * objects; the signalling test uses protobuf-java style builders and parseFrom.
 */
package app.proto

import okio.ByteString
import okio.ByteString.Companion.decodeHex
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
        // The decode needs only the key and value bytes, so this also checks that the adapter maps
        // field 2 to limit.
        val limit = PriorityFeeLimit.ADAPTER.decode(bytes)
        assertEquals(5, limit.limit)
        // Re-encoding must give back exactly the input bytes: nothing lost and no extra fields
        // written.
        assertEquals(bytes, PriorityFeeLimit.ADAPTER.encodeByteString(limit))
    }

    @Test
    fun solanaV0MessageWithLookupRoundTrips() {
        // v0 is field 3 (key 0x1a) holding address_table_lookups, field 5 (key 0x2a), whose
        // writable_indexes is field 2, packed: key (2 << 3) | 2 = 0x12, length 2, then 1 and 2.
        val bytes = "1a092a070a014b12020102".decodeHex()
        val raw = RawMessage.ADAPTER.decode(bytes)
        // v0!! holds because the input carries field 3, so the decoder sets v0.
        assertEquals(listOf(1, 2), raw.v0!!.addressTableLookups.single().writableIndexes)
        assertEquals(raw, RawMessage.ADAPTER.decode(RawMessage.ADAPTER.encode(raw)))
        // Checks the bytes as well as equality, so the packed indexes must be written packed again
        // and not as separate keys.
        assertEquals(bytes, RawMessage.ADAPTER.encodeByteString(raw))
    }

    @Test
    fun ethereumSigningInputWithTransferRoundTrips() {
        val transfer = app.signing.ethereum.Transfer("0de0b6b3a7640000".decodeHex(), ByteString.EMPTY, ByteString.EMPTY)
        // Each numeric field is given as big-endian bytes, not as a number, so the encoding copies
        // them unchanged.
        val input = app.signing.ethereum.SigningInput(
            chain_id = "01".decodeHex(),
            nonce = "09".decodeHex(),
            gas_price = "04a817c800".decodeHex(),
            gas_limit = "5208".decodeHex(),
            to_address = "0x3535353535353535353535353535353535353535",
            private_key = "4646464646464646464646464646464646464646464646464646464646464646".decodeHex(),
            transaction = app.signing.ethereum.Transaction(transfer = transfer),
        )
        val bytes = app.signing.ethereum.SigningInput.ADAPTER.encodeByteString(input)
        assertEquals(input, app.signing.ethereum.SigningInput.ADAPTER.decode(bytes))
        // chain_id is field 1, length-delimited: key (1 << 3) | 2 = 0x0a, length 1, then 0x01.
        assertEquals("0a0101".decodeHex(), bytes.substring(0, 3))
    }

    @Test
    fun signallingRequestEnvelopeRoundTrips() {
        // buildPartial builds without the initialization check; the setters below then write into
        // this built message before it is serialized.
        val envelope = signal.RequestEnvelope.newBuilder().buildPartial()
        signal.RequestEnvelope.accessSetRequestId(envelope, 7)
        signal.RequestEnvelope.accessSetReason(envelope, signal.StatusCode.NOT_FOUND)
        signal.RequestEnvelope.accessSetMessage(envelope, "no such track")
        val bytes = envelope.toByteArray()
        val decoded = signal.RequestEnvelope.parseFrom(bytes)
        assertEquals(envelope, decoded)
        // The enum is written as its number and read back as the named constant.
        assertEquals(signal.StatusCode.NOT_FOUND, decoded.reason)
        // request_id is field 1, a varint: key 0x08, then 7; reason is field 2: key 0x10, then 1.
        assertEquals("08071001".decodeHex(), ByteString.of(*bytes).substring(0, 4))
    }
}
