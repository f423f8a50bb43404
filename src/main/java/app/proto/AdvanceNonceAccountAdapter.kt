/*
 * Reads and writes AdvanceNonceAccount. c decodes tagged fields into a new instance, e and f
 * encode it through two writer types in mirrored field order, and i sums the encoded size. e, f
 * and i all skip an empty nonceAccount, and c restores it as its starting value.
 */
package app.proto

import kotlin.reflect.KClass

class AdvanceNonceAccountAdapter(
  fieldEncoding: Int,
  type: KClass<AdvanceNonceAccount>,
  syntax: Int,
  identity: Any?,
) : og.i_2<AdvanceNonceAccount>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: og.m_2): AdvanceNonceAccount {
    var nonceAccount = ""
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      when (tag) {
        -1 -> break
        // A repeated tag 1 overwrites the earlier value, so the last one read wins.
        1 -> nonceAccount = og.i_2.p_2.c(reader)
        else -> reader.k(tag)
      }
    }
    return AdvanceNonceAccount(nonceAccount, reader.e(token))
  }

  override fun e(writer: h3.u_2, value: AdvanceNonceAccount) {
    if (value.nonceAccount != "") og.i_2.p_2.g(writer, 1, value.nonceAccount)
    writer.w(value.b())
  }

  override fun f(writer: og.p, value: AdvanceNonceAccount) {
    writer.d(value.b())
    if (value.nonceAccount != "") og.i_2.p_2.h(writer, 1, value.nonceAccount)
  }

  override fun i(value: AdvanceNonceAccount): Int {
    var result = value.b().d()
    if (value.nonceAccount != "") result += og.i_2.p_2.j(1, value.nonceAccount)
    return result
  }
}
