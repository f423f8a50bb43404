/*
 * Holds an immutable unfreeze message with an amount, an owner address and a resource, plus
 * unrecognised field bytes. It defines value equality, a cached hash and a text form over these
 * fields. The companion ADAPTER is passed to the Message base class and handles encoding.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnfreezeBalanceV2Contract(
    @JvmField val unfreezeBalance: Long,
    @JvmField val ownerAddress: String,
    @JvmField val resource: String,
    unknownFields: ByteString
) : Message<UnfreezeBalanceV2Contract, Nothing>(ADAPTER, unknownFields) {

    /**
     * No builder is offered, so any call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is UnfreezeBalanceV2Contract -> false
        // The checks run as unknown bytes, then owner, then amount, then resource. The result does
        // not depend on this order, only on every field being covered.
        unknownFields() != other.unknownFields() -> false
        ownerAddress != other.ownerAddress -> false
        unfreezeBalance != other.unfreezeBalance -> false
        resource != other.resource -> false
        else -> true
    }

    /**
     * The fields are mixed in the order owner, amount, resource, each step multiplying by 37. The
     * value is cached in super.hashCode unless it is 0.
     */
    override fun hashCode()= super.hashCode.takeIf { it != 0 }?:
        ((((unknownFields().hashCode() * 37) +
            ownerAddress.hashCode()) * 37 +
            unfreezeBalance.hashCode()) * 37 +
            resource.hashCode()).also {
                super.hashCode = it
            }

    /**
     * Printed in the order owner, amount, resource, with the string fields passed through
     * sanitize.
     */
    override fun toString()= mutableListOf<String>().apply {
        add("owner_address=${sanitize(ownerAddress)}")
        add("unfreeze_balance=$unfreezeBalance")
        add("resource=${sanitize(resource)}")
    }.joinToString(", ", "UnfreezeBalanceV2Contract{", "}")

    companion object {
        @JvmField
        val ADAPTER = TimestampedStringsAdapter(FieldEncoding.LENGTH_DELIMITED,
            UnfreezeBalanceV2Contract::class, Syntax.PROTO_3, null) as og.i_2<UnfreezeBalanceV2Contract>
    }
}
