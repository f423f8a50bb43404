package app.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The token program an instruction targets. TokenProgram (0) is the default, so fields holding it
 * are left off the wire.
 */
enum class TokenProgramId(override val value: Int) : WireEnum {
    TokenProgram(0);

    companion object {
        private val WIRE: EnumAdapter<TokenProgramId> =
            object : EnumAdapter<TokenProgramId>(TokenProgramId::class, Syntax.PROTO_3, TokenProgram) {
                override fun fromValue(value: Int): TokenProgramId? = TokenProgramId.fromValue(value)
            }

        /** An unknown number makes c throw og.h_2 with that number. */
        @JvmField
        val ADAPTER: og.i_2<TokenProgramId> = object : og.i_2<TokenProgramId>(1, TokenProgramId::class, 2, TokenProgram) {
            override fun c(reader: og.m_2): TokenProgramId = WIRE.decode(reader)

            override fun e(writer: h3.u_2, value: TokenProgramId) = WIRE.encode(writer as ProtoWriter, value)

            override fun f(writer: og.p, value: TokenProgramId) = WIRE.encode(writer as ReverseProtoWriter, value)

            override fun i(value: TokenProgramId): Int = WIRE.encodedSize(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TokenProgramId? = entries.firstOrNull { it.value == value }
    }
}
