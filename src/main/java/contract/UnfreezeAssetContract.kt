/*
 * Wraps a proto3 message whose only declared field is owner_address under tag 1, with the
 * companion ADAPTER converting it to and from bytes. The string is written only when it is not
 * empty, and decode falls back to the empty string when tag 1 is missing, so both cases read back
 * alike. Any other tag is kept in unknownFields, which equals, hashCode and both encoders handle
 * along with owner_address.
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

public class UnfreezeAssetContract(
    @JvmField
    public val owner_address: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnfreezeAssetContract, UnfreezeAssetContract.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies owner_address and the unknown bytes into a fresh Builder so that a modified copy can
     * be built.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.owner_address = owner_address
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnfreezeAssetContract) return false
        if (unknownFields != other.unknownFields) return false
        return owner_address == other.owner_address
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning unset. For example, an
     * unknownFields hash of 3 and an owner_address hash of 4 give 3*37+4 = 115.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + owner_address.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * owner_address is sanitized before printing, and unknown bytes are not shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += """owner_address=${owner_address.sanitize()}"""
        return result.joinToString(prefix = "UnfreezeAssetContract{", separator = ", ", postfix = "}")
    }

    /**
     * Either argument may be left out to keep its current value.
     */
    public fun copy(owner_address: String = this.owner_address, unknownFields: ByteString =
        this.unknownFields): UnfreezeAssetContract = UnfreezeAssetContract(owner_address,
        unknownFields)

    public class Builder : Message.Builder<UnfreezeAssetContract, Builder>() {
        @JvmField
        public var owner_address: String = ""

        public fun owner_address(owner_address: String): Builder {
            this.owner_address = owner_address
            return this
        }

        override fun build(): UnfreezeAssetContract = UnfreezeAssetContract(
            owner_address = owner_address,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UnfreezeAssetContract> =
            object : ProtoAdapter<UnfreezeAssetContract>(
                FieldEncoding.LENGTH_DELIMITED, 
                UnfreezeAssetContract::class, 
                null, 
                PROTO_3, 
                null, 
                ""
            ) {
              // Counts key plus length prefix plus the string's UTF-8 bytes when set. The length
              // counts bytes, not characters, so a 10-byte owner_address costs 1 + 1 + 10 = 12.
              override fun encodedSize(value: UnfreezeAssetContract): Int {
                var size = value.unknownFields.size
                if (value.owner_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_address)
                return size
              }

              override fun encode(writer: ProtoWriter, value: UnfreezeAssetContract) {
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer takes unknown fields first, then the declared ones.
              override fun encode(writer: ReverseProtoWriter, value: UnfreezeAssetContract) {
                // Writing these first leaves them after tag 1 in the final layout, as in the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
              }

              // A repeated tag 1 keeps its last value. Every other tag is routed to
              // readUnknownField and ends up in unknownFields.
              override fun decode(reader: ProtoReader): UnfreezeAssetContract {
                var owner_address: String = ""
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> owner_address = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return UnfreezeAssetContract(
                  owner_address = owner_address,
                  unknownFields = unknownFields
                )
              }

              // Returns a copy without the unknown bytes, with owner_address kept.
              override fun redact(value: UnfreezeAssetContract): UnfreezeAssetContract = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }
    }
}
