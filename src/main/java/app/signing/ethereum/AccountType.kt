package app.signing.ethereum

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The smart-contract wallet type of a batch or execute call. SimpleAccount (0) is the default and
 * is left off the wire.
 */
enum class AccountType(override val value: Int) : WireEnum {
    SimpleAccount(0);

    companion object {
        private val WIRE: EnumAdapter<AccountType> =
            object : EnumAdapter<AccountType>(AccountType::class, Syntax.PROTO_3, SimpleAccount) {
                override fun fromValue(value: Int): AccountType? = AccountType.fromValue(value)
            }

        /** An unknown number makes c throw app.codec.primitive.h_2 with that number. */
        @JvmField
        val ADAPTER: og.i_2<AccountType> = object : og.i_2<AccountType>(1, AccountType::class, 2, SimpleAccount) {
            override fun c(reader: og.m_2): AccountType = WIRE.decode(reader)

            override fun e(writer: h3.u_2, value: AccountType) = WIRE.encode(writer as ProtoWriter, value)

            override fun f(writer: og.p, value: AccountType) = WIRE.encode(writer as ReverseProtoWriter, value)

            override fun i(value: AccountType): Int = WIRE.encodedSize(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AccountType? = entries.firstOrNull { it.value == value }
    }
}
