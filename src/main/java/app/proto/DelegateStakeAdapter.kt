/*
 * Reads and writes DelegateStake using field 1 for validatorPubkey, 2 for the amount and 3 for
 * stakeAccount. c builds a message from a decoder, e and f write it, and i sizes it. e, f and i
 * each skip an empty string and a zero amount, so those values come back from c as its starting
 * defaults.
 */
package app.proto

import kotlin.reflect.KClass

class DelegateStakeAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : og.i_2<DelegateStake>(
    encoding,
    type,
    syntax,
    identity
) {
    override fun c(decoder: og.m_2): DelegateStake {
        // The token from d() is taken before any tag is read and handed back to e() once h() gives
        // -1; that result becomes the unknownFields argument.
        val token = decoder.d()
        var validatorPubkey: Any = ""
        var amount: Any = 0L
        var stakeAccount: Any = ""
        // If a tag repeats, the later value overwrites the earlier one.
        while (true) {
            val nextTag = decoder.h()
            if (nextTag == -1) {
                return DelegateStake(
                    (amount as Number).toLong(),
                    validatorPubkey as String,
                    stakeAccount as String,
                    decoder.e(token)
                )
            } else if (nextTag == 1) {
                validatorPubkey = og.i_2.p_2.c(decoder)
            } else if (nextTag != 2) {
                // Here the tag is neither 1 nor 2 (2 is the outer else, the amount), so 3 sets
                // stakeAccount and any other tag goes to k().
                if (nextTag != 3) {
                    decoder.k(nextTag)
                } else {
                    stakeAccount = og.i_2.p_2.c(decoder)
                }
            } else {
                amount = og.i_2.l.c(decoder)
            }
        }
    }

    override fun e(encoder: h3.u_2, value: DelegateStake) {
        val stakeAccount = value.stakeAccount
        val validatorPubkey = value.validatorPubkey
        if (validatorPubkey != "") {
            og.i_2.p_2.g(encoder, 1, validatorPubkey)
        }
        val amount = value.value
        if (amount != 0L) {
            og.i_2.l.g(encoder, 2, amount)
        }
        if (stakeAccount != "") {
            og.i_2.p_2.g(encoder, 3, stakeAccount)
        }
        encoder.w(value.b())
    }

    /**
     * f writes the same fields under the same tests as e but in reverse: b() goes to d() first,
     * then fields 3, 2 and 1.
     */
    override fun f(encoder: og.p, value: DelegateStake) {
        val validatorPubkey = value.validatorPubkey
        encoder.d(value.b())
        val stakeAccount = value.stakeAccount
        if (stakeAccount != "") {
            og.i_2.p_2.h(encoder, 3, stakeAccount)
        }
        val amount = value.value
        if (amount != 0L) {
            og.i_2.l.h(encoder, 2, amount)
        }
        if (validatorPubkey != "") {
            og.i_2.p_2.h(encoder, 1, validatorPubkey)
        }
    }

    override fun i(value: DelegateStake): Int {
        val stakeAccount = value.stakeAccount
        var size = value.b().d()
        val validatorPubkey = value.validatorPubkey
        if (validatorPubkey != "") {
            size += og.i_2.p_2.j(1, validatorPubkey)
        }
        val amount = value.value
        if (amount != 0L) {
            size += og.i_2.l.j(2, amount)
        }
        return if (stakeAccount != "") og.i_2.p_2.j(3, stakeAccount) + size else size
    }
}
