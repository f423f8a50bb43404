// Stands in for Trust Wallet Core's Ethereum SigningOutput message (TW.Ethereum.Proto) under its R8
// name, with the members the app reads: the signed transaction (Y, `encoded`, tag 1), the error
// (Q0, tag 6, its number as `e`) and its message (R0, tag 7); other fields are kept as unknown
// fields. T0 is its adapter (Wire's, `d` is decode), handing on to the first commit's
// UserOperationResult.ADAPTER (the same message's adapter). com.trustwallet.core.AnySigner builds it.
package app.signing.ethereum

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import app.status.ErrorCode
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

    /** This output as the first commit's message (tag 1 the transaction, 6 the error, 7 its message). */
    fun output(): UserOperationResult =
        UserOperationResult(field1 = Y, errorCode = ErrorCode.fromValue(Q0.e) ?: ErrorCode.Error_general, reason = R0, unknownFields = unknownFields)

    companion object {
        /** The adapter: the first commit's (UserOperationResultAdapter, UserOperationResult.ADAPTER) with the fields read as above. */
        @JvmField
        val T0: ProtoAdapter<l_2> = object : ProtoAdapter<l_2>(FieldEncoding.LENGTH_DELIMITED, l_2::class, Syntax.PROTO_3, null) {
            override fun encodedSize(value: l_2): Int = UserOperationResult.ADAPTER.encodedSize(value.output())

            override fun encode(writer: ProtoWriter, value: l_2) = UserOperationResult.ADAPTER.encode(writer, value.output())

            override fun encode(writer: ReverseProtoWriter, value: l_2) = UserOperationResult.ADAPTER.encode(writer, value.output())

            override fun decode(reader: ProtoReader): l_2 = UserOperationResult.ADAPTER.decode(reader).let {
                l_2(it.field1, SigningError.of(it.errorCode.value), it.reason, it.unknownFields)
            }
        }
    }
}
