/*
 * Encodes and decodes DelegateResourceContract values, whose five fields use tags 1 to 5.
 * ownerAddress, resource and receiverAddress are strings, balance is a Long and the lock flag is a
 * Boolean. c gathers the fields into locals and builds the contract when the reader returns -1. e,
 * f and i each test the same defaults ("" for strings, 0L, false), so sizing and both write orders
 * cover exactly the same fields.
 */
package contract

import app.media2.u_2
import kotlin.reflect.KClass
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p

class MultiFieldMessageAdapter(fieldEncoding: com.squareup.wire.FieldEncoding, type: KClass<*>, syntax: com.squareup.wire.Syntax, identity: Any?) : i_2<Any>(fieldEncoding, type, syntax, identity) {
    override fun c(reader: m_2): Any {
        var ownerAddress: String = ""
        var resource: String = ""
        var balance: Long = 0L
        var receiverAddress: String = ""
        // locked starts false, which e, f and i also treat as absent. A contract with lock false
        // therefore encodes with no tag 5 and still reads back as false.
        var locked: Boolean = false
        // The token is taken after the locals are set up but before the first tag is read, and it
        // must reach reader.e unchanged at the end.
        val token: Long = reader.d()
        while (true) {
            val nextTag: Int = reader.h()
            val adapter = i_2.p_2
            when (nextTag) {
                -1 -> return DelegateResourceContract(ownerAddress, resource, balance, receiverAddress, locked, reader.e(token))
                1 -> ownerAddress = adapter.c(reader) as String
                2 -> resource = adapter.c(reader) as String
                3 -> balance = (i_2.k.c(reader) as Number).toLong()
                4 -> receiverAddress = adapter.c(reader) as String
                5 -> locked = i_2.g.c(reader) as Boolean
                else -> reader.k(nextTag)
            }
        }
    }
    
    override fun e(writer: u_2, value: Any) {
        val DebugApiPlugin: DelegateResourceContract = value as DelegateResourceContract
        val adapter = i_2.p_2
        if (DebugApiPlugin.ownerAddress != "") {
            adapter.g(writer, 1, DebugApiPlugin.ownerAddress)
        }
        if (DebugApiPlugin.resource != "") {
            adapter.g(writer, 2, DebugApiPlugin.resource)
        }
        if (DebugApiPlugin.balance != 0L) {
            i_2.k.g(writer, 3, DebugApiPlugin.balance)
        }
        if (DebugApiPlugin.receiverAddress != "") {
            adapter.g(writer, 4, DebugApiPlugin.receiverAddress)
        }
        if (DebugApiPlugin.lock) {
            i_2.g.g(writer, 5, DebugApiPlugin.lock)
        }
        writer.w(DebugApiPlugin.b())
    }
    
    // Reverse writer: unknown fields first, then the fields from the highest tag down.
    override fun f(writer: p, value: Any) {
        val DebugApiPlugin: DelegateResourceContract = value as DelegateResourceContract
        val adapter = i_2.p_2
        writer.d(DebugApiPlugin.b())
        if (DebugApiPlugin.lock) {
            i_2.g.h(writer, 5, DebugApiPlugin.lock)
        }
        if (DebugApiPlugin.receiverAddress != "") {
            adapter.h(writer, 4, DebugApiPlugin.receiverAddress)
        }
        if (DebugApiPlugin.balance != 0L) {
            i_2.k.h(writer, 3, DebugApiPlugin.balance)
        }
        if (DebugApiPlugin.resource != "") {
            adapter.h(writer, 2, DebugApiPlugin.resource)
        }
        if (DebugApiPlugin.ownerAddress != "") {
            adapter.h(writer, 1, DebugApiPlugin.ownerAddress)
        }
    }
    
    override fun i(value: Any): Int {
        var DebugApiPlugin: DelegateResourceContract = value as DelegateResourceContract
        var sizeWithTag: Int = DebugApiPlugin.b().d()
        if (DebugApiPlugin.ownerAddress != "") {
            sizeWithTag += i_2.p_2.j(1, DebugApiPlugin.ownerAddress)
        }
        if (DebugApiPlugin.resource != "") {
            sizeWithTag += i_2.p_2.j(2, DebugApiPlugin.resource)
        }
        if (DebugApiPlugin.balance != 0L) {
            sizeWithTag += i_2.k.j(3, DebugApiPlugin.balance)
        }
        if (DebugApiPlugin.receiverAddress != "") {
            sizeWithTag += i_2.p_2.j(4, DebugApiPlugin.receiverAddress)
        }
        if (DebugApiPlugin.lock) {
            // The early return adds the tag-5 term to the running total. It gives the same result
            // as adding the term and falling through to the final return.
            return sizeWithTag + i_2.g.j(5, DebugApiPlugin.lock)
        }
        return sizeWithTag
    }
}
