/*
 * Maps PriorityFeeLimit to field number 2 alone; a zero limit is never written and is also what c
 * returns when field 2 is absent.
 */
package app.proto

import kotlin.reflect.KClass

class PriorityFeeLimitAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : og.i_2<PriorityFeeLimit>(
    encoding,
    type,
    syntax,
    identity
) {
    override fun c(decoder: og.m_2): PriorityFeeLimit {
        val token = decoder.d()
        var limit = 0
        // Every other tag, including 1, is passed to k(); if tag 2 repeats, the last value read is
        // kept.
        while (true) {
            val nextTag = decoder.h()
            if (nextTag == -1) {
                return PriorityFeeLimit(limit, decoder.e(token))
            } else if (nextTag != 2) {
                decoder.k(nextTag)
            } else {
                limit = (og.i_2.i.c(decoder) as Number).toInt()
            }
        }
    }

    override fun e(encoder: h3.u_2, value: PriorityFeeLimit) {
        val limit = value.limit
        if (limit != 0) {
            og.i_2.i.g(encoder, 2, limit)
        }
        encoder.w(value.b())
    }

    override fun f(encoder: og.p, value: PriorityFeeLimit) {
        encoder.d(value.b())
        val limit = value.limit
        if (limit != 0) {
            og.i_2.i.h(encoder, 2, limit)
        }
    }

    /**
     * The size starts at b().d() and adds j(2, limit) only for a non-zero limit, the same test e
     * and f use before writing.
     */
    override fun i(value: PriorityFeeLimit): Int {
        val size = value.b().d()
        val limit = value.limit
        return if (limit == 0) size else og.i_2.i.j(2, limit) + size
    }
}
