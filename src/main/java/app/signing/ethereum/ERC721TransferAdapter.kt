/*
 * Converts ERC721Transfer to and from its tagged encoding, with from as tag 1, to as tag 2 and
 * tokenId as tag 3. i, e and f share one skip rule that leaves out empty strings and a tokenId
 * equal to g_2.Y. c starts each field at those same values. e places b() after the fields and f
 * places it before them.
 */
package app.signing.ethereum

import app.media2.u_2
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import kotlin.reflect.KClass
import bytes.io.g_2

internal class ERC721TransferAdapter(
  fieldEncoding: Int,
  type: KClass<ERC721Transfer>,
  syntax: Int,
  repeated: Any?
) : i_2<ERC721Transfer>(fieldEncoding, type, syntax, repeated) {
  override fun i(value: ERC721Transfer): Int {
    // Example: if from is empty, its term adds 0, and only b().d() plus the to and tokenId terms
    // remain.
    var result = value.b().d() + if (value.from != "") i_2.p_2.j(1,
        value.from) else 0
    result += if (value.to != "") i_2.p_2.j(2, value.to) else 0
    if (value.tokenId != g_2.Y) result += i_2.o_2.j(3, value.tokenId)
    return result
  }

  override fun e(writer: u_2, value: ERC721Transfer) {
    if (value.from != "") i_2.p_2.g(writer, 1, value.from)
    if (value.to != "") i_2.p_2.g(writer, 2, value.to)
    if (value.tokenId != g_2.Y) i_2.o_2.g(writer, 3, value.tokenId)
    writer.w(value.b())
  }

  // Fields are written in reverse tag order
  override fun f(writer: p, value: ERC721Transfer) {
    writer.d(value.b())
    if (value.tokenId != g_2.Y) i_2.o_2.h(writer, 3, value.tokenId)
    if (value.to != "") i_2.p_2.h(writer, 2, value.to)
    if (value.from != "") i_2.p_2.h(writer, 1, value.from)
  }

  /**
   * The token from reader.d() goes to reader.e after tag -1 ends the loop. Unmatched tags go to
   * reader.k, and a repeated tag keeps its last value.
   */
  override fun c(reader: m_2): ERC721Transfer {
    var from: String = ""
    var to: String = ""
    var tokenId: g_2 = g_2.Y
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> from = i_2.p_2.c(reader)
        2 -> to = i_2.p_2.c(reader)
        3 -> tokenId = i_2.o_2.c(reader)
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(token)
    return ERC721Transfer(
        from = from,
        to = to,
        tokenId = tokenId,
        unknownFields = unknownFields
    )
  }
}
