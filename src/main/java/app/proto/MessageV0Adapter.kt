package app.proto

import kotlin.reflect.KClass

/**
 * Converts MessageV0 to and from the wire form with tags 1 (header), 2 (account keys), 3
 * (blockhash), 4 (instructions) and 5 (address-table lookups). i, c, e and f follow that tag map.
 * Header and blockhash are skipped when null or "". Each list is handed whole to the list adapter
 * from b().
 */
class MessageV0Adapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: MessageV0?) : og.i_2<MessageV0>(fieldEncoding, type, syntax, identity) {

    override fun i(value: MessageV0): Int {
        val e = value
        // Size starts from the unknown fields' length d(). Each list is added with no emptiness
        // check.
        var size = e.b().d()
        if (e.header != null) {
            size += MessageHeader.ADAPTER.j(1, e.header)
        }
        size += og.i_2.p_2.b().j(2, e.accountKeys)
        if (e.recentBlockhash != "") {
            size += og.i_2.p_2.j(3, e.recentBlockhash)
        }
        size += Instruction.ADAPTER.b().j(4, e.instructions)
        // The lookups' size, tag 5, is added to the running total as the final term.
        return MessageAddressTableLookup.ADAPTER.b().j(5, e.addressTableLookups) + size
    }

    override fun c(reader: og.m_2): MessageV0 {
        // The three lists start empty and get one element per occurrence of tag 2, 4 or 5, kept in
        // wire order.
        val accountKeys = ArrayList<String>()
        val instructions = ArrayList<Instruction>()
        val addressTableLookups = ArrayList<MessageAddressTableLookup>()
        val token = reader.d()
        var header: MessageHeader? = null
        var recentBlockhash = ""
        while (true) {
            val tag = reader.h()
            // -1 from h() ends the message. Unknown tags go to reader.k, and a repeated tag 1 or 3
            // keeps the last value.
            if (tag == -1) break
            when (tag) {
                1 -> header = MessageHeader.ADAPTER.c(reader)
                2 -> accountKeys.add(og.i_2.p_2.c(reader))
                3 -> recentBlockhash = og.i_2.p_2.c(reader)
                4 -> instructions.add(Instruction.ADAPTER.c(reader))
                5 -> addressTableLookups.add(MessageAddressTableLookup.ADAPTER.c(reader))
                else -> reader.k(tag)
            }
        }
        // The token taken from d() before the loop is passed to e() to collect the skipped unknown
        // fields.
        val unknownFields = reader.e(token)
        return MessageV0(header, accountKeys, recentBlockhash, instructions, addressTableLookups, unknownFields)
    }

    override fun e(writer: h3.u_2, value: MessageV0) {
        val e = value
        if (e.header != null) {
            MessageHeader.ADAPTER.g(writer, 1, e.header)
        }
        og.i_2.p_2.b().g(writer, 2, e.accountKeys)
        if (e.recentBlockhash != "") {
            og.i_2.p_2.g(writer, 3, e.recentBlockhash)
        }
        Instruction.ADAPTER.b().g(writer, 4, e.instructions)
        MessageAddressTableLookup.ADAPTER.b().g(writer, 5, e.addressTableLookups)
        // e writes tags 1 to 5 in ascending order and then the unknown fields.
        writer.w(e.b())
    }

    override fun f(writer: og.p, value: MessageV0) {
        val e = value
        // f writes the same content in reverse: unknown fields, then tags 5, 4, 3, 2 and 1.
        writer.d(e.b())
        MessageAddressTableLookup.ADAPTER.b().h(writer, 5, e.addressTableLookups)
        Instruction.ADAPTER.b().h(writer, 4, e.instructions)
        if (e.recentBlockhash != "") {
            og.i_2.p_2.h(writer, 3, e.recentBlockhash)
        }
        og.i_2.p_2.b().h(writer, 2, e.accountKeys)
        if (e.header != null) {
            MessageHeader.ADAPTER.h(writer, 1, e.header)
        }
    }
}
