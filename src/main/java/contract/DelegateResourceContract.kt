/*
 * Holds an immutable message with an owner address, resource, balance, receiver address and lock
 * flag, plus any unrecognised field bytes. It gives the message value-based equality, a cached
 * hash and a readable text form. Encoding and decoding go through the companion ADAPTER, which is
 * handed to the Message base class.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DelegateResourceContract(
    @JvmField val ownerAddress: String,
    @JvmField val resource: String,
    @JvmField val balance: Long,
    @JvmField val receiverAddress: String,
    @JvmField val lock: Boolean,
    unknownFields: ByteString
) : Message<DelegateResourceContract, Nothing>(ADAPTER, unknownFields) {

    /**
     * This message has no builder, so any call fails with AssertionError and new values must come
     * from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is DelegateResourceContract -> false
        // Unknown bytes take part in equality, so two messages with equal fields but different
        // unrecognised data are not equal.
        unknownFields() != other.unknownFields() -> false
        ownerAddress != other.ownerAddress -> false
        resource != other.resource -> false
        balance != other.balance -> false
        receiverAddress != other.receiverAddress -> false
        else -> lock == other.lock
    }

    /**
     * The hash is computed once and stored in super.hashCode, where 0 means not yet computed. A
     * result that is itself 0 is therefore recomputed on every call.
     */
    override fun hashCode()= super.hashCode.takeIf { it != 0 }?:
        ((((((unknownFields().hashCode() * 37) +
            ownerAddress.hashCode()) * 37 +
            resource.hashCode()) * 37 +
            balance.hashCode()) * 37 +
            receiverAddress.hashCode()) * 37 +
            lock.hashCode()).also {
                super.hashCode = it
            }

    /**
     * String fields pass through sanitize, while the number and flag are printed as they are, in
     * the form DelegateResourceContract{owner_address=..., ..., lock=false}.
     */
    override fun toString()= mutableListOf<String>().apply {
        add("owner_address=${sanitize(ownerAddress)}")
        add("resource=${sanitize(resource)}")
        add("balance=$balance")
        add("receiver_address=${sanitize(receiverAddress)}")
        add("lock=$lock")
    }.joinToString(", ", "DelegateResourceContract{", "}")

    companion object {
        @JvmField
        val ADAPTER = MultiFieldMessageAdapter(FieldEncoding.LENGTH_DELIMITED,
            DelegateResourceContract::class, Syntax.PROTO_3, null) as og.i_2<DelegateResourceContract>
    }
}
