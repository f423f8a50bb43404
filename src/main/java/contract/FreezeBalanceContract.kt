/*
 * Holds an immutable freeze message with an owner address, frozen balance, frozen duration,
 * resource and receiver address, plus unrecognised field bytes. It provides value equality, a
 * cached hash and a text form. Serialisation is done by the companion ADAPTER, which the Message
 * base class receives.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FreezeBalanceContract(
    @JvmField val ownerAddress: String,
    @JvmField val frozenBalance: Long,
    @JvmField val frozenDuration: Long,
    @JvmField val resource: String,
    @JvmField val receiverAddress: String,
    unknownFields: ByteString
) : Message<FreezeBalanceContract, Nothing>(ADAPTER, unknownFields) {

    /**
     * There is no builder, so calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is FreezeBalanceContract -> false
        // Unknown bytes are compared before any field, so differing unrecognised data alone makes
        // two messages unequal.
        unknownFields() != other.unknownFields() -> false
        ownerAddress != other.ownerAddress -> false
        frozenBalance != other.frozenBalance -> false
        frozenDuration != other.frozenDuration -> false
        resource != other.resource -> false
        else -> receiverAddress == other.receiverAddress
    }

    /**
     * Each step multiplies the running hash by 37 and adds the next field's hash. The result is
     * cached in super.hashCode unless it comes out as 0, which marks it as not yet stored.
     */
    override fun hashCode()= super.hashCode.takeIf { it != 0 }?:
        ((((((unknownFields().hashCode() * 37) +
            ownerAddress.hashCode()) * 37 +
            frozenBalance.hashCode()) * 37 +
            frozenDuration.hashCode()) * 37 +
            resource.hashCode()) * 37 +
            receiverAddress.hashCode()).also {
                super.hashCode = it
            }

    /**
     * Every field is printed, including empty and zero values, and string fields are passed
     * through sanitize first.
     */
    override fun toString()= mutableListOf<String>().apply {
        add("owner_address=${sanitize(ownerAddress)}")
        add("frozen_balance=$frozenBalance")
        add("frozen_duration=$frozenDuration")
        add("resource=${sanitize(resource)}")
        add("receiver_address=${sanitize(receiverAddress)}")
    }.joinToString(", ", "FreezeBalanceContract{", "}")

    companion object {
        // A single shared adapter encodes this message with tags 1, 2, 3, 10 and 15. @JvmField
        // exposes it to Java as a static field.
        @JvmField
        val ADAPTER = FreezeBalanceContractAdapter(FieldEncoding.LENGTH_DELIMITED,
            FreezeBalanceContract::class, Syntax.PROTO_3, null)
    }
}
