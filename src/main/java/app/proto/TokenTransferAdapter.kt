/*
 * Reads and writes TokenTransfer with fields 1 to 3 for the mint, sender and recipient addresses,
 * 4 for amount, 5 for decimals, 6 for memo, 7 for each reference and 8 for tokenProgramId. c
 * starts from local defaults and overwrites them as tags arrive. e writes the fields in ascending
 * order and f in descending order, and i sums their sizes. e, f and i each skip an empty string, a
 * zero number and TokenProgramId.TokenProgram, which are the starting values in c. References pass
 * through og.i_2.p_2.b() with no emptiness test.
 */
package app.proto

import kotlin.reflect.KClass

class TokenTransferAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : og.i_2<TokenTransfer>(
    encoding,
    type,
    syntax,
    identity
) {
    override fun c(decoder: og.m_2): TokenTransfer {
        val references = ArrayList<String>()
        var tokenProgramId: TokenProgramId = TokenProgramId.TokenProgram
        val token = decoder.d()
        var memo: Any = ""
        var amount: Any = 0L
        var decimals = 0
        var tokenMintAddress: Any = ""
        var senderTokenAddress: Any = ""
        var recipientTokenAddress: Any = ""
        while (true) {
            // Scalar tags that repeat keep the last value read, while each tag 7 appends one more
            // entry, so references keep the order in which they were read.
            val nextTag = decoder.h()
            if (nextTag == -1) {
                return TokenTransfer(
                    tokenMintAddress as String,
                    senderTokenAddress as String,
                    recipientTokenAddress as String,
                    (amount as Number).toLong(),
                    decimals,
                    memo as String,
                    references,
                    tokenProgramId,
                    decoder.e(token)
                )
            } else if (nextTag == 1) {
                tokenMintAddress = og.i_2.p_2.c(decoder)
            } else if (nextTag == 2) {
                senderTokenAddress = og.i_2.p_2.c(decoder)
            } else if (nextTag == 3) {
                recipientTokenAddress = og.i_2.p_2.c(decoder)
            } else if (nextTag != 4) {
                // Reaching here means the tag is not 1 to 4, since tag 4 is the outer else that
                // sets amount. The negated tests then send 5 to decimals, 6 to memo, 7 to
                // references and 8 to tokenProgramId, and any other tag to k().
                if (nextTag != 5) {
                    if (nextTag != 6) {
                        if (nextTag != 7) {
                            if (nextTag != 8) {
                                decoder.k(nextTag)
                            } else {
                                // When ADAPTER.c throws og.h_2, tokenProgramId keeps whatever it
                                // held before, either the default or an earlier tag-8 value. The
                                // exception's e value goes to decoder.a together with the tag and
                                // 1.
                                try {
                                    tokenProgramId = TokenProgramId.ADAPTER.c(decoder)
                                } catch (e: og.h_2) {
                                    // Unknown enum values are kept as unknown varint fields
                                    decoder.a(nextTag, 1, e.e.toLong())
                                }
                            }
                        } else {
                            references.add(og.i_2.p_2.c(decoder))
                        }
                    } else {
                        memo = og.i_2.p_2.c(decoder)
                    }
                } else {
                    decimals = (og.i_2.i.c(decoder) as Number).toInt()
                }
            } else {
                amount = og.i_2.l.c(decoder)
            }
        }
    }

    override fun e(encoder: h3.u_2, value: TokenTransfer) {
        val memo = value.memo
        val recipientTokenAddress = value.recipientTokenAddress
        val senderTokenAddress = value.senderTokenAddress
        val tokenMintAddress = value.tokenMintAddress
        if (tokenMintAddress != "") {
            og.i_2.p_2.g(encoder, 1, tokenMintAddress)
        }
        if (senderTokenAddress != "") {
            og.i_2.p_2.g(encoder, 2, senderTokenAddress)
        }
        if (recipientTokenAddress != "") {
            og.i_2.p_2.g(encoder, 3, recipientTokenAddress)
        }
        val amount = value.amount
        if (amount != 0L) {
            og.i_2.l.g(encoder, 4, amount)
        }
        val decimals = value.decimals
        if (decimals != 0) {
            og.i_2.i.g(encoder, 5, decimals)
        }
        if (memo != "") {
            og.i_2.p_2.g(encoder, 6, memo)
        }
        // Unlike the scalar fields, references get no test here and are passed straight to
        // og.i_2.p_2.b().g with tag 7.
        og.i_2.p_2.b().g(encoder, 7, value.references)
        val tokenProgramId = value.tokenProgramId
        // TokenProgram counts as the absent value for field 8, matching the starting value in c,
        // so it decodes back unchanged.
        if (tokenProgramId != TokenProgramId.TokenProgram) {
            TokenProgramId.ADAPTER.g(encoder, 8, tokenProgramId)
        }
        encoder.w(value.b())
    }

    /**
     * b() is passed to d() before any field, then fields go from 8 down to 1, each under the same
     * skip test as in e.
     */
    override fun f(encoder: og.p, value: TokenTransfer) {
        val tokenMintAddress = value.tokenMintAddress
        val senderTokenAddress = value.senderTokenAddress
        val recipientTokenAddress = value.recipientTokenAddress
        val memo = value.memo
        encoder.d(value.b())
        val tokenProgramId = value.tokenProgramId
        if (tokenProgramId != TokenProgramId.TokenProgram) {
            TokenProgramId.ADAPTER.h(encoder, 8, tokenProgramId)
        }
        og.i_2.p_2.b().h(encoder, 7, value.references)
        if (memo != "") {
            og.i_2.p_2.h(encoder, 6, memo)
        }
        val decimals = value.decimals
        if (decimals != 0) {
            og.i_2.i.h(encoder, 5, decimals)
        }
        val amount = value.amount
        if (amount != 0L) {
            og.i_2.l.h(encoder, 4, amount)
        }
        if (recipientTokenAddress != "") {
            og.i_2.p_2.h(encoder, 3, recipientTokenAddress)
        }
        if (senderTokenAddress != "") {
            og.i_2.p_2.h(encoder, 2, senderTokenAddress)
        }
        if (tokenMintAddress != "") {
            og.i_2.p_2.h(encoder, 1, tokenMintAddress)
        }
    }

    /**
     * The size starts from b().d() and adds j for every field under the same tests as e. Field 7
     * is always added through og.i_2.p_2.b().j, and field 8 only when it is not TokenProgram.
     */
    override fun i(value: TokenTransfer): Int {
        val memo = value.memo
        val recipientTokenAddress = value.recipientTokenAddress
        val senderTokenAddress = value.senderTokenAddress
        var size = value.b().d()
        val tokenMintAddress = value.tokenMintAddress
        if (tokenMintAddress != "") {
            size += og.i_2.p_2.j(1, tokenMintAddress)
        }
        if (senderTokenAddress != "") {
            size += og.i_2.p_2.j(2, senderTokenAddress)
        }
        if (recipientTokenAddress != "") {
            size += og.i_2.p_2.j(3, recipientTokenAddress)
        }
        val amount = value.amount
        if (amount != 0L) {
            size += og.i_2.l.j(4, amount)
        }
        val decimals = value.decimals
        if (decimals != 0) {
            size += og.i_2.i.j(5, decimals)
        }
        if (memo != "") {
            size += og.i_2.p_2.j(6, memo)
        }
        size += og.i_2.p_2.b().j(7, value.references)
        val tokenProgramId = value.tokenProgramId
        return if (tokenProgramId != TokenProgramId.TokenProgram) TokenProgramId.ADAPTER.j(8, tokenProgramId) + size else size
    }
}
