/*
 * Represents a proto3 message with two string fields, three int64 fields and one byte-string
 * field, and moves it to and from the wire through the companion ADAPTER. The class is immutable,
 * and copy() and the Builder reached through newBuilder() both funnel into the constructor.
 * encodedSize and the two encode methods skip any field at its default (the empty string, 0L or an
 * empty ByteString). decode starts each local at the same default, so after a round trip an
 * omitted field and a zero value cannot be told apart. Unrecognised tags are kept in unknownFields
 * and take part in equals, hashCode and encoding.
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

public class TriggerSmartContract(
    @JvmField
    public val owner_address: String,
    @JvmField
    public val contract_address: String,
    @JvmField
    public val call_value: Long,
    data_: ByteString = ByteString.EMPTY,
    @JvmField
    public val call_token_value: Long,
    @JvmField
    public val token_id: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TriggerSmartContract, TriggerSmartContract.Builder>(ADAPTER, unknownFields) {
    /**
     * data_ holds the raw bytes under tag 4 without parsing them. An empty ByteString counts as
     * unset and is never written.
     */
    @JvmField
    public val data_: ByteString = data_

    /**
     * Copies all six declared fields and the unknown bytes into a new Builder, so a caller can
     * change some fields and build a new message without touching this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.owner_address = owner_address
        builder.contract_address = contract_address
        builder.call_value = call_value
        builder.data_ = data_
        builder.call_token_value = call_token_value
        builder.token_id = token_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Checks unknownFields first, then the six fields, so two messages that differ only in unknown
     * bytes are not equal. ByteString == compares content.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerSmartContract) return false
        if (unknownFields != other.unknownFields) return false
        return owner_address == other.owner_address &&
            contract_address == other.contract_address &&
            call_value == other.call_value &&
            data_ == other.data_ &&
            call_token_value == other.call_token_value &&
            token_id == other.token_id
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. Fields are
     * folded in a fixed order, so reordering these steps changes every hash. Longs enter through
     * Long.hashCode, which xors the high 32 bits into the low ones: call_value 5 adds 5, while
     * call_value 2^32 adds 1.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + owner_address.hashCode()
            result = result * 37 + contract_address.hashCode()
            result = result * 37 + call_value.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + call_token_value.hashCode()
            result = result * 37 + token_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Strings are passed through sanitize, the three Longs print as decimals, and data_ prints
     * through ByteString's toString.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += """owner_address=${owner_address.sanitize()}"""
        result += """contract_address=${contract_address.sanitize()}"""
        result += """call_value=$call_value"""
        result += """data_=$data_"""
        result += """call_token_value=$call_token_value"""
        result += """token_id=$token_id"""
        return result.joinToString(prefix = "TriggerSmartContract{", separator = ", ", postfix = "}")
    }

    /**
     * The positional call follows the constructor's parameter order, which here matches the copy
     * parameters one to one.
     */
    public fun copy(
        owner_address: String = this.owner_address,
        contract_address: String = this.contract_address,
        call_value: Long = this.call_value,
        data_: ByteString = this.data_,
        call_token_value: Long = this.call_token_value,
        token_id: Long = this.token_id,
        unknownFields: ByteString = this.unknownFields,
    ): TriggerSmartContract = TriggerSmartContract(owner_address, contract_address, call_value, data_,
        call_token_value, token_id, unknownFields)

    /**
     * Fields start at the defaults the adapter skips, and each setter returns this so that calls
     * can be chained before build().
     */
    public class Builder : Message.Builder<TriggerSmartContract, Builder>() {
        @JvmField
        public var owner_address: String = ""

        @JvmField
        public var contract_address: String = ""

        @JvmField
        public var call_value: Long = 0L

        @JvmField
        public var data_: ByteString = ByteString.EMPTY

        @JvmField
        public var call_token_value: Long = 0L

        @JvmField
        public var token_id: Long = 0L

        public fun owner_address(owner_address: String): Builder {
            this.owner_address = owner_address
            return this
        }

        public fun contract_address(contract_address: String): Builder {
            this.contract_address = contract_address
            return this
        }

        public fun call_value(call_value: Long): Builder {
            this.call_value = call_value
            return this
        }

        public fun data_(data_: ByteString): Builder {
            this.data_ = data_
            return this
        }

        public fun call_token_value(call_token_value: Long): Builder {
            this.call_token_value = call_token_value
            return this
        }

        public fun token_id(token_id: Long): Builder {
            this.token_id = token_id
            return this
        }

        // Named arguments tie each builder field to the right constructor parameter, whatever the
        // declaration order.
        override fun build(): TriggerSmartContract = TriggerSmartContract(
            owner_address = owner_address,
            contract_address = contract_address,
            call_value = call_value,
            data_ = data_,
            call_token_value = call_token_value,
            token_id = token_id,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * A single adapter shared by all instances. The constructor hands it to Message, so every
         * message of this type encodes through this one object.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TriggerSmartContract> =
            object : ProtoAdapter<TriggerSmartContract>(
                FieldEncoding.LENGTH_DELIMITED, 
                TriggerSmartContract::class, 
                null, 
                PROTO_3, 
                null, 
                ""
            ) {
              // Mirrors the encode conditions so that the count matches the bytes written. INT64
              // is a plain varint: call_value 300 costs 1 key byte + 2 varint bytes = 3, while any
              // negative value takes a 10-byte varint, 11 bytes with its key.
              override fun encodedSize(value: TriggerSmartContract): Int {
                var size = value.unknownFields.size
                if (value.owner_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_address)
                if (value.contract_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contract_address)
                if (value.call_value != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.call_value)
                if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.data_)
                if (value.call_token_value != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.call_token_value)
                if (value.token_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.token_id)
                return size
              }

              // Emits the set fields in ascending tag order, then the saved unknown bytes, so a
              // decoded message re-encodes its unknown tags after the known ones.
              override fun encode(writer: ProtoWriter, value: TriggerSmartContract) {
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
                if (value.contract_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contract_address)
                if (value.call_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.call_value)
                if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.data_)
                if (value.call_token_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.call_token_value)
                if (value.token_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.token_id)
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer takes fields from the last tag to the first.
              override fun encode(writer: ReverseProtoWriter, value: TriggerSmartContract) {
                // Unknown bytes come first because the reversal puts them last, in the same place
                // the forward encode does.
                writer.writeBytes(value.unknownFields)
                if (value.token_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.token_id)
                if (value.call_token_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.call_token_value)
                if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.data_)
                if (value.call_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.call_value)
                if (value.contract_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contract_address)
                if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
              }

              // Each local starts at the value encode would omit, so a missing tag reads back as
              // that default, and a repeated tag keeps its last value. Tags other than 1 to 6 go
              // to readUnknownField, and forEachTag returns them as unknownFields.
              override fun decode(reader: ProtoReader): TriggerSmartContract {
                var owner_address: String = ""
                var contract_address: String = ""
                var call_value: Long = 0L
                var data_: ByteString = ByteString.EMPTY
                var call_token_value: Long = 0L
                var token_id: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> owner_address = ProtoAdapter.STRING.decode(reader)
                    2 -> contract_address = ProtoAdapter.STRING.decode(reader)
                    3 -> call_value = ProtoAdapter.INT64.decode(reader)
                    4 -> data_ = ProtoAdapter.BYTES.decode(reader)
                    5 -> call_token_value = ProtoAdapter.INT64.decode(reader)
                    6 -> token_id = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return TriggerSmartContract(
                  owner_address = owner_address,
                  contract_address = contract_address,
                  call_value = call_value,
                  data_ = data_,
                  call_token_value = call_token_value,
                  token_id = token_id,
                  unknownFields = unknownFields
                )
              }

              // Clears only unknownFields; call_value, data_ and the other declared fields pass
              // through unchanged.
              override fun redact(value: TriggerSmartContract): TriggerSmartContract = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }
    }
}
