/*
 * Encodes and decodes UnfreezeBalanceContract, whose strings use tags 1, 10 and 15 rather than
 * consecutive numbers. c reads tagged values until -1. e writes the non-empty strings in ascending
 * tag order and then b(). f writes b() first and then the strings in reverse order. i adds the
 * matching terms to b().d().
 */
package contract

import app.media2.u_2
import kotlin.reflect.KClass
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p

class UnfreezeBalanceContractAdapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : i_2<Any>(fieldEncoding, type, syntax, identity) {
    override fun c(reader: m_2): Any {
        var ownerAddress: String = ""
        var resource: String = ""
        var receiverAddress: String = ""
        val token: Long = reader.d()
        while (true) {
            val nextTag: Int = reader.h()
            val adapter = i_2.p_2
            // Only 1, 10 and 15 are recognised. A tag such as 2 or 11 goes to reader.k and leaves
            // all three strings unchanged, and a repeated tag keeps its last value.
            when (nextTag) {
                -1 -> return UnfreezeBalanceContract(ownerAddress, resource, receiverAddress, reader.e(token))
                1 -> ownerAddress = adapter.c(reader) as String
                10 -> resource = adapter.c(reader) as String
                15 -> receiverAddress = adapter.c(reader) as String
                else -> reader.k(nextTag)
            }
        }
    }
    
    override fun e(writer: u_2, value: Any) {
        val unfreezeBalanceContract: UnfreezeBalanceContract = value as UnfreezeBalanceContract
        val adapter = i_2.p_2
        // An empty string counts as absent. A contract with only ownerAddress set writes just tag
        // 1 and b(), and decoding that output rebuilds resource and receiverAddress as empty
        // strings.
        if (unfreezeBalanceContract.ownerAddress != "") {
            adapter.g(writer, 1, unfreezeBalanceContract.ownerAddress)
        }
        if (unfreezeBalanceContract.resource != "") {
            adapter.g(writer, 10, unfreezeBalanceContract.resource)
        }
        if (unfreezeBalanceContract.receiverAddress != "") {
            adapter.g(writer, 15, unfreezeBalanceContract.receiverAddress)
        }
        writer.w(unfreezeBalanceContract.b())
    }
    
    // Reverse writer: unknown fields first, then the fields from the highest tag down.
    override fun f(writer: p, value: Any) {
        val unfreezeBalanceContract: UnfreezeBalanceContract = value as UnfreezeBalanceContract
        val adapter = i_2.p_2
        writer.d(unfreezeBalanceContract.b())
        if (unfreezeBalanceContract.receiverAddress != "") {
            adapter.h(writer, 15, unfreezeBalanceContract.receiverAddress)
        }
        if (unfreezeBalanceContract.resource != "") {
            adapter.h(writer, 10, unfreezeBalanceContract.resource)
        }
        if (unfreezeBalanceContract.ownerAddress != "") {
            adapter.h(writer, 1, unfreezeBalanceContract.ownerAddress)
        }
    }
    
    override fun i(value: Any): Int {
        var unfreezeBalanceContract: UnfreezeBalanceContract = value as UnfreezeBalanceContract
        // Using the same tag numbers and emptiness checks as e and f keeps this total in step with
        // what those writers emit.
        var sizeWithTag: Int = unfreezeBalanceContract.b().d()
        if (unfreezeBalanceContract.ownerAddress != "") {
            sizeWithTag += i_2.p_2.j(1, unfreezeBalanceContract.ownerAddress)
        }
        if (unfreezeBalanceContract.resource != "") {
            sizeWithTag += i_2.p_2.j(10, unfreezeBalanceContract.resource)
        }
        if (unfreezeBalanceContract.receiverAddress != "") {
            sizeWithTag += i_2.p_2.j(15, unfreezeBalanceContract.receiverAddress)
        }
        return sizeWithTag
    }
}
