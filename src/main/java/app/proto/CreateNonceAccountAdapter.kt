/*
 * Converts CreateNonceAccount to and from the wire form with field tags 1 (account), 2 (rent) and
 * 3 (key). i computes the encoded size, c decodes, and e and f write. Every path skips a field
 * that holds its default: "", 0L or vn.g_2.Y.
 */
package app.proto

import kotlin.reflect.KClass

class CreateNonceAccountAdapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: CreateNonceAccount?) : og.i_2<CreateNonceAccount>(fieldEncoding, type, syntax, identity) {

    override fun i(value: CreateNonceAccount): Int {
        val f = value
        // Sizing starts from the unknown fields' length, d(), and adds one term per non-default
        // field. With a blank account, zero rent and an empty key, the result is the unknown-field
        // size alone.
        var size = f.b().d()
        if (f.nonceAccount != "") {
            size += og.i_2.p_2.j(1, f.nonceAccount)
        }
        if (f.rent != 0L) {
            size += og.i_2.l.j(2, f.rent)
        }
        if (f.noncePrivateKey != vn.g_2.Y) {
            return og.i_2.o_2.j(3, f.noncePrivateKey) + size
        }
        return size
    }

    override fun c(reader: og.m_2): CreateNonceAccount {
        // Defaults are set before the loop, so a field whose tag never appears keeps "", 0 or
        // vn.g_2.Y.
        var nonceAccount = ""
        val token = reader.d()
        var rent: Long = 0
        var noncePrivateKey = vn.g_2.Y
        while (true) {
            val tag = reader.h()
            // -1 from h() ends the message. Any tag other than 1 to 3 goes to reader.k.
            if (tag == -1) break
            when (tag) {
                1 -> nonceAccount = og.i_2.p_2.c(reader)
                2 -> rent = og.i_2.l.c(reader)
                3 -> noncePrivateKey = og.i_2.o_2.c(reader)
                else -> reader.k(tag)
            }
        }
        // The token from d() before the loop is handed back to e() to obtain the unknown fields.
        val unknownFields = reader.e(token)
        return CreateNonceAccount(nonceAccount, rent, noncePrivateKey, unknownFields)
    }

    override fun e(writer: h3.u_2, value: CreateNonceAccount) {
        val f = value
        if (f.nonceAccount != "") {
            og.i_2.p_2.g(writer, 1, f.nonceAccount)
        }
        if (f.rent != 0L) {
            og.i_2.l.g(writer, 2, f.rent)
        }
        if (f.noncePrivateKey != vn.g_2.Y) {
            og.i_2.o_2.g(writer, 3, f.noncePrivateKey)
        }
        // Unknown fields are written after tags 1, 2 and 3.
        writer.w(f.b())
    }

    override fun f(writer: og.p, value: CreateNonceAccount) {
        val f = value
        // f emits e's output in reverse: unknown fields first, then tags 3, 2 and 1.
        writer.d(f.b())
        if (f.noncePrivateKey != vn.g_2.Y) {
            og.i_2.o_2.h(writer, 3, f.noncePrivateKey)
        }
        if (f.rent != 0L) {
            og.i_2.l.h(writer, 2, f.rent)
        }
        if (f.nonceAccount != "") {
            og.i_2.p_2.h(writer, 1, f.nonceAccount)
        }
    }
}
