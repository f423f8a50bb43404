/*
 * Encodes and decodes UnfreezeBalanceV2Contract values with three fields: ownerAddress under tag
 * 1, unfreezeBalance under tag 2 and resource under tag 3. c collects them in a loop until the
 * reader yields -1. e and f write only non-empty strings and a non-zero balance, and i sizes
 * exactly those fields on top of b().d().
 */
package contract

import app.media2.u_2
import kotlin.reflect.KClass
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p

class TimestampedStringsAdapter(fieldEncoding: com.squareup.wire.FieldEncoding, type: KClass<*>, syntax: com.squareup.wire.Syntax, identity: Any?) : i_2<Any>(fieldEncoding, type, syntax, identity) {
    override fun c(reader: m_2): Any {
        var ownerAddress: String = ""
        var unfreezeBalance: Long = 0L
        var resource: String = ""
        val token: Long = reader.d()
        while (true) {
            val nextTag: Int = reader.h()
            val adapter = i_2.p_2
            when (nextTag) {
                -1 -> return UnfreezeBalanceV2Contract(unfreezeBalance, ownerAddress, resource, reader.e(token))
                1 -> ownerAddress = adapter.c(reader) as String
                // The value is cast through Number, so the result of i_2.k.c becomes a Long
                // whatever numeric type it arrives as.
                2 -> unfreezeBalance = (i_2.k.c(reader) as Number).toLong()
                3 -> resource = adapter.c(reader) as String
                else -> reader.k(nextTag)
            }
        }
    }
    
    override fun e(writer: u_2, value: Any) {
        val unfreezeBalanceV2Contract: UnfreezeBalanceV2Contract = value as UnfreezeBalanceV2Contract
        if (unfreezeBalanceV2Contract.ownerAddress != "") {
            i_2.p_2.g(writer, 1, unfreezeBalanceV2Contract.ownerAddress)
        }
        if (unfreezeBalanceV2Contract.unfreezeBalance != 0L) {
            i_2.k.g(writer, 2, unfreezeBalanceV2Contract.unfreezeBalance)
        }
        if (unfreezeBalanceV2Contract.resource != "") {
            i_2.p_2.g(writer, 3, unfreezeBalanceV2Contract.resource)
        }
        // For a contract with only unfreezeBalance set, e writes tag 2 and then b(). f writes b()
        // and then tag 2.
        writer.w(unfreezeBalanceV2Contract.b())
    }
    
    // Reverse writer: unknown fields first, then the fields from the highest tag down.
    override fun f(writer: p, value: Any) {
        val unfreezeBalanceV2Contract: UnfreezeBalanceV2Contract = value as UnfreezeBalanceV2Contract
        writer.d(unfreezeBalanceV2Contract.b())
        if (unfreezeBalanceV2Contract.resource != "") {
            i_2.p_2.h(writer, 3, unfreezeBalanceV2Contract.resource)
        }
        if (unfreezeBalanceV2Contract.unfreezeBalance != 0L) {
            i_2.k.h(writer, 2, unfreezeBalanceV2Contract.unfreezeBalance)
        }
        if (unfreezeBalanceV2Contract.ownerAddress != "") {
            i_2.p_2.h(writer, 1, unfreezeBalanceV2Contract.ownerAddress)
        }
    }
    
    override fun i(value: Any): Int {
        var unfreezeBalanceV2Contract: UnfreezeBalanceV2Contract = value as UnfreezeBalanceV2Contract
        // An all-default contract sizes to b().d() alone, which matches e and f writing nothing
        // but b() in that case.
        var sizeWithTag: Int = unfreezeBalanceV2Contract.b().d()
        if (unfreezeBalanceV2Contract.ownerAddress != "") {
            sizeWithTag += i_2.p_2.j(1, unfreezeBalanceV2Contract.ownerAddress)
        }
        if (unfreezeBalanceV2Contract.unfreezeBalance != 0L) {
            sizeWithTag += i_2.k.j(2, unfreezeBalanceV2Contract.unfreezeBalance)
        }
        if (unfreezeBalanceV2Contract.resource != "") {
            sizeWithTag += i_2.p_2.j(3, unfreezeBalanceV2Contract.resource)
        }
        return sizeWithTag
    }
}
