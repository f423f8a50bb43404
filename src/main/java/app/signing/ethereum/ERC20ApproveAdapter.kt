/*
 * Works out the size of an ERC20Approve, writes it by two writer paths and reads it back. Every
 * method checks the same two defaults, so the computed size and the bytes written stay in
 * agreement.
 */
package app.signing.ethereum

import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import app.media2.u_2
import bytes.io.g_2
import kotlin.reflect.KClass

/**
 * Reads and writes ERC20Approve: spender (tag 1, string) and amount (tag 2, bytes). Fields at their
 * defaults, "" and g_2.Y, are not written.
 */
internal class ERC20ApproveAdapter(
  fieldEncoding: Int,
  type: KClass<ERC20Approve>,
  syntax: Int,
  identity: Any?
) : i_2<ERC20Approve>(fieldEncoding, type, syntax, identity) {
  override fun i(value: ERC20Approve): Int {
    var result = value.b().d()
    if (value.spender != "") result += i_2.p_2.j(1, value.spender)
    if (value.amount != g_2.Y) result += i_2.o_2.j(2, value.amount)
    return result
  }

  override fun e(writer: u_2, value: ERC20Approve) {
    if (value.spender != "") i_2.p_2.g(writer, 1, value.spender)
    if (value.amount != g_2.Y) i_2.o_2.g(writer, 2, value.amount)
    writer.w(value.b())
  }

  /**
   * Covers the same pieces as e in the opposite order, with value.b() first and spender last. Any
   * new field must be added to e, f and i alike.
   */
  override fun f(writer: p, value: ERC20Approve) {
    writer.d(value.b())
    if (value.amount != g_2.Y) i_2.o_2.h(writer, 2, value.amount)
    if (value.spender != "") i_2.p_2.h(writer, 1, value.spender)
  }

  override fun c(reader: m_2): ERC20Approve {
    var spender = ""
    var amount: g_2 = g_2.Y
    val token = reader.d()
    // Reads tags until h() returns -1. A repeated tag overwrites the earlier value, so the last
    // one wins, and a field that never appears keeps its default.
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> spender = i_2.p_2.c(reader)
        2 -> amount = i_2.o_2.c(reader)
        else -> reader.k(tag)
      }
    }
    return ERC20Approve(spender, amount, reader.e(token))
  }
}
