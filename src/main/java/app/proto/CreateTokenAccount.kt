/*
 * Holds the four values of a create-token-account request as an immutable proto3 message, along
 * with any unrecognised bytes read with them. Equality, hashing and the text form all cover the
 * same four fields plus unknownFields. The shared ADAPTER in the companion reads and writes the
 * message on the wire.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CreateTokenAccount(
    main_address: String,
    token_mint_address: String,
    token_address: String,
    token_program_id: TokenProgramId,
    unknownFields: ByteString,
) : Message<CreateTokenAccount, Nothing>(ADAPTER, unknownFields) {
    val mainAddress: String = main_address

    val tokenMintAddress: String = token_mint_address

    val tokenAddress: String = token_address

    val tokenProgramId: TokenProgramId = token_program_id

    /**
     * There is no builder, so instances come from the constructor, which is also how the adapter's
     * decode builds them.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateTokenAccount) return false
        if (unknownFields != other.unknownFields) return false
        if (mainAddress != other.mainAddress) return false
        if (tokenMintAddress != other.tokenMintAddress) return false
        if (tokenAddress != other.tokenAddress) return false
        if (tokenProgramId != other.tokenProgramId) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works
        // out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mainAddress.hashCode()
            result = result * 37 + tokenMintAddress.hashCode()
            result = result * 37 + tokenAddress.hashCode()
            result = result * 37 + tokenProgramId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The three address strings go through sanitize before being joined with commas inside
        // braces, while the enum is printed by its own toString.
        result += """main_address=${sanitize(mainAddress)}"""
        result += """token_mint_address=${sanitize(tokenMintAddress)}"""
        result += """token_address=${sanitize(tokenAddress)}"""
        result += """token_program_id=$tokenProgramId"""
        return result.joinToString(
            prefix = "CreateTokenAccount{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val ADAPTER = CreateTokenAccountAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CreateTokenAccount::class,
            Syntax.PROTO_3,
            null
        )
    }
}
