package common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The error code of a signing output. OK (0, also read as ERROR_OK) is the default and is left off
 * the wire.
 */
enum class ErrorCode(override val value: Int) : WireEnum {
    OK(0);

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
