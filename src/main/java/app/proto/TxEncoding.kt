package app.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How a signed transaction is encoded as text. Base58 (0) is the default and is left off the wire.
 */
enum class TxEncoding(override val value: Int) : WireEnum {
    Base58(0);

    companion object {
        @JvmField
        val ADAPTER: EnumAdapter<TxEncoding> = object : EnumAdapter<TxEncoding>(TxEncoding::class, Syntax.PROTO_3, Base58) {
            override fun fromValue(value: Int): TxEncoding? = TxEncoding.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TxEncoding? = entries.firstOrNull { it.value == value }
    }
}
