/*
 * Encodes StakeAccountValue as field 1 for stakeAccount and field 2 for the value. c rebuilds it,
 * e and f write it, and i sizes it. e, f and i each omit an empty account and a zero value, and c
 * starts from exactly those defaults.
 */
package app.proto

import kotlin.reflect.KClass

class StakeAccountValueAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : og.i_2<StakeAccountValue>(
    encoding,
    type,
    syntax,
    identity
) {
    override fun c(decoder: og.m_2): StakeAccountValue {
        // d() must run before the loop, because its token is returned to e() when h() yields -1
        // and the result becomes unknownFields.
        val token = decoder.d()
        var stakeAccount: Any = ""
        var amount: Any = 0L
        // Any tag other than 1 or 2 goes to k(); when 1 or 2 repeats, the last value read wins.
        while (true) {
            val nextTag = decoder.h()
            if (nextTag == -1) {
                return StakeAccountValue(
                    stakeAccount as String,
                    (amount as Number).toLong(),
                    decoder.e(token)
                )
            } else if (nextTag == 1) {
                stakeAccount = og.i_2.p_2.c(decoder)
            } else if (nextTag != 2) {
                decoder.k(nextTag)
            } else {
                amount = og.i_2.l.c(decoder)
            }
        }
    }

    override fun e(encoder: h3.u_2, value: StakeAccountValue) {
        val stakeAccount = value.stakeAccount
        if (stakeAccount != "") {
            og.i_2.p_2.g(encoder, 1, stakeAccount)
        }
        val amount = value.value
        if (amount != 0L) {
            og.i_2.l.g(encoder, 2, amount)
        }
        encoder.w(value.b())
    }

    /**
     * The order is reversed relative to e: b() is passed to d() first, then field 2, then field 1,
     * under the same skip tests.
     */
    override fun f(encoder: og.p, value: StakeAccountValue) {
        val stakeAccount = value.stakeAccount
        encoder.d(value.b())
        val amount = value.value
        if (amount != 0L) {
            og.i_2.l.h(encoder, 2, amount)
        }
        if (stakeAccount != "") {
            og.i_2.p_2.h(encoder, 1, stakeAccount)
        }
    }

    override fun i(value: StakeAccountValue): Int {
        var size = value.b().d()
        val stakeAccount = value.stakeAccount
        if (stakeAccount != "") {
            size += og.i_2.p_2.j(1, stakeAccount)
        }
        val amount = value.value
        return if (amount == 0L) size else og.i_2.l.j(2, amount) + size
    }
}
