/*
 * Converts MessageAddressTableLookup to and from the wire. c reads tagged fields into locals and
 * builds the message. e writes tags 1, 2, 3 in that order, f writes the same fields in the
 * opposite order, and i adds up their sizes. An empty accountKey is left out of all three.
 */
package app.proto

import kotlin.reflect.KClass

class MessageAddressTableLookupAdapter(
  fieldEncoding: Int,
  type: KClass<MessageAddressTableLookup>,
  syntax: Int,
  identity: Any?,
) : og.i_2<MessageAddressTableLookup>(fieldEncoding, type, syntax, identity) {
  /**
   * Tags 2 and 3 are packed uint32 lists; each index read appends. Tag 1 keeps the last value.
   */
  override fun c(reader: og.m_2): MessageAddressTableLookup {
    // Defaults kept when a tag never appears: an empty key and empty index lists.
    var accountKey = ""
    val writableIndexes = ArrayList<Int>()
    val readonlyIndexes = ArrayList<Int>()
    val token = reader.d()
    // Loops until h returns -1; any other unlisted tag is passed to k.
    while (true) {
      val tag = reader.h()
      when (tag) {
        -1 -> break
        1 -> accountKey = og.i_2.p_2.c(reader)
        2 -> writableIndexes.add(og.i_2.i.c(reader))
        3 -> readonlyIndexes.add(og.i_2.i.c(reader))
        else -> reader.k(tag)
      }
    }
    return MessageAddressTableLookup(accountKey, writableIndexes, readonlyIndexes, reader.e(token))
  }

  override fun e(writer: h3.u_2, value: MessageAddressTableLookup) {
    if (value.accountKey != "") og.i_2.p_2.g(writer, 1, value.accountKey)
    og.i_2.i.a().g(writer, 2, value.writableIndexes)
    og.i_2.i.a().g(writer, 3, value.readonlyIndexes)
    writer.w(value.b())
  }

  /**
   * Mirrors e field for field, last tag first.
   */
  override fun f(writer: og.p, value: MessageAddressTableLookup) {
    writer.d(value.b())
    og.i_2.i.a().h(writer, 3, value.readonlyIndexes)
    og.i_2.i.a().h(writer, 2, value.writableIndexes)
    if (value.accountKey != "") og.i_2.p_2.h(writer, 1, value.accountKey)
  }

  /**
   * The size must match what e and f write, so the same empty-key skip applies here.
   */
  override fun i(value: MessageAddressTableLookup): Int {
    var result = value.b().d()
    if (value.accountKey != "") result += og.i_2.p_2.j(1, value.accountKey)
    result += og.i_2.i.a().j(2, value.writableIndexes)
    result += og.i_2.i.a().j(3, value.readonlyIndexes)
    return result
  }
}
