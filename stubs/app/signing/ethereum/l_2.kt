// Stands in for Trust Wallet Core's Ethereum SigningOutput message (TW.Ethereum.Proto) under its R8
// name, with the members the app reads: the signed transaction (Y, `encoded`, tag 1), the error
// (Q0, tag 6, its number as `e`) and its message (R0, tag 7); other fields are kept as unknown
// fields. T0 is its adapter (Wire's, `d` is decode). com.trustwallet.core.AnySigner builds it.
package app.signing.ethereum

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** Trust Wallet Core's Common.SigningError, as far as the Ethereum signer reports it. */
enum class SigningError(@JvmField val e: Int) {
    OK(0),
    Error_general(1),
    Error_invalid_private_key(15),
    Error_invalid_address(16),
    Error_input_parse(19),
    Error_invalid_params(22),
    ;

    companion object {
        fun of(value: Int): SigningError = entries.firstOrNull { it.e == value } ?: Error_general
    }
}

class l_2(
    @JvmField val Y: ByteString,
    @JvmField val Q0: SigningError,
    @JvmField val R0: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<l_2, Nothing>(T0, unknownFields) {
    override fun equals(other: Any?): Boolean = other is l_2 && unknownFields == other.unknownFields &&
        Y == other.Y && Q0 == other.Q0 && R0 == other.R0

    override fun hashCode(): Int = ((unknownFields.hashCode() * 37 + Y.hashCode()) * 37 + Q0.hashCode()) * 37 + R0.hashCode()

    companion object {
        @JvmField
        val T0: ProtoAdapter<l_2> = object : ProtoAdapter<l_2>(FieldEncoding.LENGTH_DELIMITED, l_2::class, Syntax.PROTO_3, null) {
            override fun encodedSize(value: l_2): Int = value.unknownFields.size +
                (if (value.Y.size > 0) BYTES.encodedSizeWithTag(1, value.Y) else 0) +
                (if (value.Q0.e != 0) INT32.encodedSizeWithTag(6, value.Q0.e) else 0) +
                (if (value.R0.isNotEmpty()) STRING.encodedSizeWithTag(7, value.R0) else 0)

            override fun encode(writer: ProtoWriter, value: l_2) {
                if (value.Y.size > 0) BYTES.encodeWithTag(writer, 1, value.Y)
                if (value.Q0.e != 0) INT32.encodeWithTag(writer, 6, value.Q0.e)
                if (value.R0.isNotEmpty()) STRING.encodeWithTag(writer, 7, value.R0)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: l_2) {
                writer.writeBytes(value.unknownFields)
                if (value.R0.isNotEmpty()) STRING.encodeWithTag(writer, 7, value.R0)
                if (value.Q0.e != 0) INT32.encodeWithTag(writer, 6, value.Q0.e)
                if (value.Y.size > 0) BYTES.encodeWithTag(writer, 1, value.Y)
            }

            override fun decode(reader: ProtoReader): l_2 {
                var encoded = ByteString.EMPTY
                var error = 0
                var message = ""
                val unknown = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> encoded = BYTES.decode(reader)
                        6 -> error = INT32.decode(reader)
                        7 -> message = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return l_2(encoded, SigningError.of(error), message, unknown)
            }
        }
    }
}
