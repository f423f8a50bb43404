/*
 * Serializes ERC20Transfer with to under tag 1 and amount under tag 2. i sizes the message and c
 * rebuilds the object. e writes the fields and then b(), while f writes b() and then the fields in
 * mirrored order. An empty to, or an amount equal to g_2.Y, is not written, and c returns that
 * same default for it.
 */
package app.signing.ethereum

import app.media2.u_2
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import kotlin.reflect.KClass
import bytes.io.g_2

internal class ERC20TransferAdapter(
  fieldEncoding: Int,
  type: KClass<ERC20Transfer>,
  syntax: Int,
  repeated: Any?
) : i_2<ERC20Transfer>(fieldEncoding, type, syntax, repeated) {
  override fun i(value: ERC20Transfer): Int {
    var result = value.b().d() + if (value.to != "") i_2.p_2.j(1,
        value.to) else 0
    if (value.amount != g_2.Y) result += i_2.o_2.j(2, value.amount)
    return result
  }

  override fun e(writer: u_2, value: ERC20Transfer) {
    if (value.to != "") i_2.p_2.g(writer, 1, value.to)
    if (value.amount != g_2.Y) i_2.o_2.g(writer, 2, value.amount)
    writer.w(value.b())
  }

  // Fields are written in reverse tag order
  override fun f(writer: p, value: ERC20Transfer) {
    writer.d(value.b())
    if (value.amount != g_2.Y) i_2.o_2.h(writer, 2, value.amount)
    if (value.to != "") i_2.p_2.h(writer, 1, value.to)
  }

  /**
   * Fields missing from the input keep their defaults, and a later copy of a tag replaces an
   * earlier one.
   */
  override fun c(reader: m_2): ERC20Transfer {
    var to: String = ""
    var amount: g_2 = g_2.Y
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> to = i_2.p_2.c(reader)
        2 -> amount = i_2.o_2.c(reader)
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(token)
    return ERC20Transfer(
        to = to,
        amount = amount,
        unknownFields = unknownFields
    )
  }
}
