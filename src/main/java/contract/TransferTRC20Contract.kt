/*
 * Holds a proto3 message of three string fields and one byte-string field, and converts it to and
 * from the wire format through the ADAPTER in the companion object. Instances are immutable, and
 * changes go through copy() or through newBuilder() and Builder.build(), which both end at the
 * same constructor. The adapter's encodedSize and both encode methods share one rule: they skip
 * any field still at its default. decode starts every field at that same default, so an omitted
 * field reads back unchanged. Bytes under tags the decoder does not know are kept in
 * unknownFields, which equals and hashCode compare and encode writes back out.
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

public class TransferTRC20Contract(
    @JvmField
    public val contract_address: String,
    @JvmField
    public val owner_address: String,
    @JvmField
    public val to_address: String,
    amount: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TransferTRC20Contract, TransferTRC20Contract.Builder>(ADAPTER, unknownFields) {
    /**
     * amount holds the raw bytes under tag 4, and this class never reads them as a number. An
     * empty ByteString counts as unset and is never written.
     */
    @JvmField
    public val amount: ByteString = amount

    /**
     * Copies every declared field and the unknown bytes into a fresh Builder, so that build() can
     * produce this message again after some fields are changed.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.contract_address = contract_address
        builder.owner_address = owner_address
        builder.to_address = to_address
        builder.amount = amount
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields first as a cheap early exit, then each declared field with ==. For
     * ByteString that compares content, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferTRC20Contract) return false
        if (unknownFields != other.unknownFields) return false
        return contract_address == other.contract_address &&
            owner_address == other.owner_address &&
            to_address == other.to_address &&
            amount == other.amount
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose hash works out to 0 is recomputed on every call. Each step multiplies by 37
     * and adds the next field. For example, an unknownFields hash of 2 and a contract_address hash
     * of 5 give 2*37+5 = 79 before owner_address is folded in.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + contract_address.hashCode()
            result = result * 37 + owner_address.hashCode()
            result = result * 37 + to_address.hashCode()
            result = result * 37 + amount.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * String fields go through sanitize before printing, while amount prints through ByteString's
     * own toString. The parts are joined inside TransferTRC20Contract{...} with comma separators.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += """contract_address=${contract_address.sanitize()}"""
        result += """owner_address=${owner_address.sanitize()}"""
        result += """to_address=${to_address.sanitize()}"""
        result += """amount=$amount"""
        return result.joinToString(prefix = "TransferTRC20Contract{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(amount = x) changes one field and
     * keeps the rest, unknown bytes included.
     */
    public fun copy(
        contract_address: String = this.contract_address,
        owner_address: String = this.owner_address,
        to_address: String = this.to_address,
        amount: ByteString = this.amount,
        unknownFields: ByteString = this.unknownFields,
    ): TransferTRC20Contract = TransferTRC20Contract(contract_address, owner_address, to_address,
        amount, unknownFields)

    /**
     * Mutable counterpart of the message. Its fields start at the same proto3 defaults that the
     * adapter skips, so build() on a fresh builder gives a message that encodes no declared
     * fields.
     */
    public class Builder : Message.Builder<TransferTRC20Contract, Builder>() {
        @JvmField
        public var contract_address: String = ""

        @JvmField
        public var owner_address: String = ""

        @JvmField
        public var to_address: String = ""

        @JvmField
        public var amount: ByteString = ByteString.EMPTY

        public fun contract_address(contract_address: String): Builder {
            this.contract_address = contract_address
            return this
        }

        public fun owner_address(owner_address: String): Builder {
            this.owner_address = owner_address
            return this
        }

        public fun to_address(to_address: String): Builder {
            this.to_address = to_address
            return this
        }

        public fun amount(amount: ByteString): Builder {
            this.amount = amount
            return this
        }

        // Passes whatever buildUnknownFields returns as unknownFields. The setters do no checking,
        // so any string or bytes are accepted.
        override fun build(): TransferTRC20Contract = TransferTRC20Contract(
            contract_address = contract_address,
            owner_address = owner_address,
            to_address = to_address,
            amount = amount,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED because a nested message is written as a length-prefixed byte run.
         * PROTO_3 matches the default-skipping rule used below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TransferTRC20Contract> =
            object : ProtoAdapter<TransferTRC20Contract>(
                FieldEncoding.LENGTH_DELIMITED, 
                TransferTRC20Contract::class, 
                null, 
                PROTO_3, 
                null, 
                ""
            ) {
              // Must keep the exact skip conditions of both encode methods so that the counted
              // size equals the bytes written. For tags 1 to 15 the key takes one byte, so a
              // three-byte contract_address costs 1 key + 1 length + 3 = 5 bytes.
              override fun encodedSize(value: TransferTRC20Contract): Int {
                var size = value.unknownFields.size
                if (value.contract_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contract_address)
                if (value.owner_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.owner_address)
                if (value.to_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_address)
                if (value.amount != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.amount)
                return size
              }

              // Writes the set fields in ascending tag order and appends the kept unknown bytes
              // last.
              override fun encode(writer: ProtoWriter, value: TransferTRC20Contract) {
                if (value.contract_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contract_address)
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner_address)
                if (value.to_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_address)
                if (value.amount != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.amount)
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer takes fields from the last tag to the first.
              override fun encode(writer: ReverseProtoWriter, value: TransferTRC20Contract) {
                // Unknown bytes go in first here so that, once reversed, they land after the
                // declared fields, which matches the forward encode's layout.
                writer.writeBytes(value.unknownFields)
                if (value.amount != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.amount)
                if (value.to_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_address)
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner_address)
                if (value.contract_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contract_address)
              }

              // A tag seen twice overwrites the earlier value, so the last occurrence wins, and an
              // absent tag leaves its default. Unmatched tags go to readUnknownField, and the
              // value forEachTag returns becomes unknownFields.
              override fun decode(reader: ProtoReader): TransferTRC20Contract {
                var contract_address: String = ""
                var owner_address: String = ""
                var to_address: String = ""
                var amount: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> contract_address = ProtoAdapter.STRING.decode(reader)
                    2 -> owner_address = ProtoAdapter.STRING.decode(reader)
                    3 -> to_address = ProtoAdapter.STRING.decode(reader)
                    4 -> amount = ProtoAdapter.BYTES.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return TransferTRC20Contract(
                  contract_address = contract_address,
                  owner_address = owner_address,
                  to_address = to_address,
                  amount = amount,
                  unknownFields = unknownFields
                )
              }

              // Keeps all four declared fields and drops only the unknown bytes.
              override fun redact(value: TransferTRC20Contract): TransferTRC20Contract = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }
    }
}
