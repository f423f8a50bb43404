/*
 * Holds an immutable vote message with an owner address, a list of vote addresses, a support flag
 * and a count, plus unrecognised field bytes. Equality, hashing and text output all include the
 * list. Serialisation goes through the companion ADAPTER, which the Message base class receives.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class VoteAssetContract(
    @JvmField val ownerAddress: String,
    voteAddress: List<String>,
    @JvmField val support: Boolean,
    @JvmField val count: Int,
    unknownFields: ByteString
) : Message<VoteAssetContract, Nothing>(ADAPTER, unknownFields) {
    /**
     * The field holds the result of immutableCopyOf labelled vote_address, not the constructor
     * argument itself, so callers such as the decoder can pass their own mutable list.
     */
    @JvmField
    val voteAddress: List<String> = immutableCopyOf("vote_address", voteAddress)

    /**
     * There is no builder, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is VoteAssetContract -> false
        unknownFields() != other.unknownFields() -> false
        ownerAddress != other.ownerAddress -> false
        // List equality compares element by element and depends on order, so [a, b] and [b, a] are
        // not equal.
        voteAddress != other.voteAddress -> false
        support != other.support -> false
        else -> count == other.count
    }

    /**
     * The hash covers unknown bytes, owner, the list, the flag and the count, in that order, and
     * is cached unless it equals 0.
     */
    override fun hashCode()= super.hashCode.takeIf { it != 0 }?:
        (((((unknownFields().hashCode() * 37) +
            ownerAddress.hashCode()) * 37 +
            voteAddress.hashCode()) * 37 +
            support.hashCode()) * 37 +
            count.hashCode()).also {
                super.hashCode = it
            }

    override fun toString()= mutableListOf<String>().apply {
        add("owner_address=${sanitize(ownerAddress)}")
        // An empty list is left out of the text, while every scalar field is always printed.
        if (voteAddress.isNotEmpty()) add("vote_address=${sanitize(voteAddress)}")
        add("support=$support")
        add("count=$count")
    }.joinToString(", ", "VoteAssetContract{", "}")

    companion object {
        @JvmField
        val ADAPTER = VoteAssetContractAdapter(FieldEncoding.LENGTH_DELIMITED,
            VoteAssetContract::class, Syntax.PROTO_3, null)
    }
}
