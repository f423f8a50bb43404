/*
 * Models a proto3 message of three strings and one int64 and converts it through the companion
 * ADAPTER. The constructor takes balance first, but the wire tags number owner_address 1, resource
 * 2, balance 3 and receiver_address 4. Builder.build() and decode therefore use named arguments,
 * while copy passes its values positionally in constructor order. Encoding skips fields at their
 * defaults, decoding restores those defaults for absent tags, and unknown tags are carried in
 * unknownFields through equality, hashing and re-encoding.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class UnDelegateResourceContract(
    @JvmField
    public val balance: Long,
    @JvmField
    public val owner_address: String,
    @JvmField
    public val resource: String,
    @JvmField
    public val receiver_address: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnDelegateResourceContract, UnDelegateResourceContract.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field into a new Builder by name, so the constructor's balance-first order does
     * not matter here; the unknown bytes go along too.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.owner_address = owner_address
        builder.resource = resource
        builder.balance = balance
        builder.receiver_address = receiver_address
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared before the declared fields, and all four declared fields must
     * match for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnDelegateResourceContract) return false
        if (unknownFields != other.unknownFields) return false
        return owner_address == other.owner_address &&
            resource == other.resource &&
            balance == other.balance &&
            receiver_address == other.receiver_address
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning unset. The fold follows tag order
     * rather than constructor order. For example, with hashes 1, 2 and 3 for unknownFields,
     * owner_address and resource, the value reaches (1*37+2)*37+3 = 1446 before balance is added.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + owner_address.hashCode()
            result = result * 37 + resource.hashCode()
            result = result * 37 + balance.hashCode()
            result = result * 37 + receiver_address.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints the fields in tag order; strings pass through sanitize and balance prints as a
     * decimal Long.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += """owner_address=${owner_address.sanitize()}"""
        result += """resource=${resource.sanitize()}"""
        result += """balance=$balance"""
        result += """receiver_address=${receiver_address.sanitize()}"""
        return result.joinToString(prefix = "UnDelegateResourceContract{", separator = ", ", postfix = "}")
    }

    /**
     * The constructor's first parameter is balance, so this positional call lists balance before
     * owner_address even though copy's own parameters start with owner_address. Reordering either
     * list without the other would put values into the wrong fields.
     */
    public fun copy(
        owner_address: String = this.owner_address,
        resource: String = this.resource,
        balance: Long = this.balance,
        receiver_address: String = this.receiver_address,
        unknownFields: ByteString = this.unknownFields,
    ): UnDelegateResourceContract = UnDelegateResourceContract(balance, owner_address, resource,
        receiver_address, unknownFields)

    /**
     * Builder fields start at the values the adapter skips on encode, so an untouched field is
     * simply absent from the output.
     */
    public class Builder : Message.Builder<UnDelegateResourceContract, Builder>() {
        @JvmField
        public var owner_address: String = ""

        @JvmField
        public var resource: String = ""

        @JvmField
        public var balance: Long = 0L

        @JvmField
        public var receiver_address: String = ""

        public fun owner_address(owner_address: String): Builder {
            this.owner_address = owner_address
            return this
        }

        public fun resource(resource: String): Builder {
            this.resource = resource
            return this
        }

        public fun balance(balance: Long): Builder {
            this.balance = balance
            return this
        }

        public fun receiver_address(receiver_address: String): Builder {
            this.receiver_address = receiver_address
            return this
        }

        // Named arguments map each builder field onto the balance-first constructor.
        override fun build(): UnDelegateResourceContract = UnDelegateResourceContract(
            owner_address = owner_address,
            resource = resource,
            balance = balance,
            receiver_address = receiver_address,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UnDelegateResourceContract> =
            object : ProtoAdapter<UnDelegateResourceContract>(
                FieldEncoding.LENGTH_DELIMITED, 
                UnDelegateResourceContract::class, 
                null, 
                PROTO_3, 
                null, 
                ""
            ) {
              // Keeps the skip rules of both encode methods. A balance of 1000 under tag 3 costs 1
              // key byte + 2 varint bytes = 3 bytes, and a negative balance costs 11.
              override fun encodedSize(value: UnDelegateResourceContract): Int {
                var size = value.unknownFields.size
                if (value.owner_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_address)
                if (value.resource != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource)
                if (value.balance != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.balance)
                if (value.receiver_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.receiver_address)
                return size
              }

              // Writes the set fields in tag order 1 to 4, then appends the unknown bytes.
              override fun encode(writer: ProtoWriter, value: UnDelegateResourceContract) {
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
                if (value.resource != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.balance)
                if (value.receiver_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receiver_address)
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer takes fields from the last tag to the first.
              override fun encode(writer: ReverseProtoWriter, value: UnDelegateResourceContract) {
                // Unknown bytes go first so that they come out last once reversed, which matches
                // the forward output.
                writer.writeBytes(value.unknownFields)
                if (value.receiver_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receiver_address)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.balance)
                if (value.resource != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource)
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
              }

              // Locals start at the encode defaults, and a repeated tag keeps its final value.
              // Tags outside 1 to 4 go to readUnknownField, and forEachTag returns their bytes as
              // unknownFields.
              override fun decode(reader: ProtoReader): UnDelegateResourceContract {
                var owner_address: String = ""
                var resource: String = ""
                var balance: Long = 0L
                var receiver_address: String = ""
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> owner_address = ProtoAdapter.STRING.decode(reader)
                    2 -> resource = ProtoAdapter.STRING.decode(reader)
                    3 -> balance = ProtoAdapter.INT64.decode(reader)
                    4 -> receiver_address = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return UnDelegateResourceContract(
                  owner_address = owner_address,
                  resource = resource,
                  balance = balance,
                  receiver_address = receiver_address,
                  unknownFields = unknownFields
                )
              }

              // Drops only unknownFields; balance, both addresses and resource stay as they are.
              override fun redact(value: UnDelegateResourceContract): UnDelegateResourceContract = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }
    }
}
