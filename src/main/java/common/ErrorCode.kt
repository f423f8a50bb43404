package common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The error code of a signing output (Trust Wallet Core's Common.SigningError: the codes its signer
 * reports, as the AnySigner stand-in's SigningError names them). OK (0, also read as ERROR_OK) is
 * the default and is left off the wire.
 */
enum class ErrorCode(override val value: Int) : WireEnum {
    OK(0),
    Error_general(1),
    Error_invalid_private_key(15),
    Error_invalid_address(16),
    Error_input_parse(19),
    Error_invalid_params(22);

    companion object {
        @JvmField
        val ERROR_OK: ErrorCode = OK

        @JvmField
        val ADAPTER: EnumAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(ErrorCode::class, Syntax.PROTO_3, OK) {
            override fun fromValue(value: Int): ErrorCode? = ErrorCode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ErrorCode? = entries.firstOrNull { it.value == value }
    }
}
