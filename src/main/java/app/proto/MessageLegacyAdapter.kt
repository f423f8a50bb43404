package app.proto

import kotlin.reflect.KClass

/**
 * Converts MessageLegacy to and from the wire form with tags 1 (header), 2 (account keys), 3
 * (blockhash) and 4 (instructions). i, c, e and f follow that tag map. Header and blockhash are
 * skipped when null or "". Each list is handed whole to the list adapter from b().
 */
class MessageLegacyAdapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: MessageLegacy?) : og.i_2<MessageLegacy>(fieldEncoding, type, syntax, identity) {

    override fun i(value: MessageLegacy): Int {
        val e = value
        var size = e.b().d()
        if (e.header != null) {
            // The header is sized and written by MessageHeader.ADAPTER as a nested message under
            // tag 1.
            size += MessageHeader.ADAPTER.j(1, e.header)
        }
        // accountKeys is counted with no emptiness check. The whole list goes to the adapter from
        // og.i_2.p_2.b().
        size += og.i_2.p_2.b().j(2, e.accountKeys)
        if (e.recentBlockhash != "") {
            size += og.i_2.p_2.j(3, e.recentBlockhash)
        }
        return Instruction.ADAPTER.b().j(4, e.instructions) + size
    }

    override fun c(reader: og.m_2): MessageLegacy {
        // The lists start empty. Each occurrence of tag 2 or 4 appends one element, so repeated
        // tags build the lists in wire order.
        val accountKeys = ArrayList<String>()
        val instructions = ArrayList<Instruction>()
        val token = reader.d()
        var header: MessageHeader? = null
        var recentBlockhash = ""
        while (true) {
            val tag = reader.h()
            if (tag == -1) break
            when (tag) {
                // A second tag 1 replaces any earlier header, and a second tag 3 replaces the
                // blockhash.
                1 -> header = MessageHeader.ADAPTER.c(reader)
                2 -> accountKeys.add(og.i_2.p_2.c(reader))
                3 -> recentBlockhash = og.i_2.p_2.c(reader)
                4 -> instructions.add(Instruction.ADAPTER.c(reader))
                else -> reader.k(tag)
            }
        }
        // The token from d() is passed to e() to collect the tags that the when skipped with k.
        val unknownFields = reader.e(token)
        return MessageLegacy(header, accountKeys, recentBlockhash, instructions, unknownFields)
    }

    override fun e(writer: h3.u_2, value: MessageLegacy) {
        val e = value
        if (e.header != null) {
            MessageHeader.ADAPTER.g(writer, 1, e.header)
        }
        og.i_2.p_2.b().g(writer, 2, e.accountKeys)
        if (e.recentBlockhash != "") {
            og.i_2.p_2.g(writer, 3, e.recentBlockhash)
        }
        Instruction.ADAPTER.b().g(writer, 4, e.instructions)
        // e writes tags 1 to 4 in order and then the unknown fields.
        writer.w(e.b())
    }

    override fun f(writer: og.p, value: MessageLegacy) {
        val e = value
        // f writes the same content in reverse: unknown fields, then tags 4, 3, 2 and 1.
        writer.d(e.b())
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
