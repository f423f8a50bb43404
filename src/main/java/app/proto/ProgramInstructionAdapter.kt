/*
 * Reads and writes MessageAddressTableLookup messages: tag 1 is the account key string, and tags 2
 * and 3 are repeated writable and readonly index numbers. Decoding appends each index to its own
 * list, created on first use, and falls back to an empty list when a tag never appears. e writes
 * tags in ascending order, f writes them in descending order after b(), and i sums the same
 * pieces.
 */
package app.proto

import kotlin.reflect.KClass

public class ProgramInstructionAdapter(
  fieldEncoding: Int,
  type: KClass<*>,
  syntax: Int,
  sourceValue: MessageAddressTableLookup?
) : og.i_2<MessageAddressTableLookup>(fieldEncoding, type, syntax, sourceValue) {
  public override fun c(reader: og.m_2): MessageAddressTableLookup {
    var accountKey: String = ""
    val unknownFieldsTrie = reader.d()
    var writableIndexes: MutableList<Int>? = null
    var readonlyIndexes: MutableList<Int>? = null
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        // A repeated tag 1 overwrites the earlier key, so the last one read wins.
        1 -> accountKey = og.i_2.p_2.c(reader)!!
        2 -> {
          if (writableIndexes == null) writableIndexes = ArrayList(minOf(reader.g() / 1,
              Int.MAX_VALUE.toLong()).toInt())
          writableIndexes.add(og.i_2.i.c(reader)!!)
        }
        3 -> {
          if (readonlyIndexes == null) readonlyIndexes = ArrayList(minOf(reader.g() / 1,
              Int.MAX_VALUE.toLong()).toInt())
          readonlyIndexes.add(og.i_2.i.c(reader)!!)
        }
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(unknownFieldsTrie)
    return MessageAddressTableLookup(
      accountKey = accountKey,
      writableIndexes = writableIndexes ?: emptyList(),
      readonlyIndexes = readonlyIndexes ?: emptyList(),
      unknownFields = unknownFields
    )
  }

  public override fun e(writer: h3.u_2, value: MessageAddressTableLookup) {
    // An empty key is the default and is not written, so it decodes back to "" unchanged.
    if (value.accountKey != "") og.i_2.p_2.g(writer, 1, value.accountKey)
    og.i_2.i.a().g(writer, 2, value.writableIndexes)
    og.i_2.i.a().g(writer, 3, value.readonlyIndexes)
    writer.w(value.b())
  }

  public override fun f(writer: og.p, value: MessageAddressTableLookup) {
    writer.d(value.b())
    // Readonly indexes come before writable ones here, the reverse of e.
    og.i_2.i.a().h(writer, 3, value.readonlyIndexes)
    og.i_2.i.a().h(writer, 2, value.writableIndexes)
    if (value.accountKey != "") og.i_2.p_2.h(writer, 1, value.accountKey)
  }

  public override fun i(value: MessageAddressTableLookup): Int {
    var size = value.b().d()
    if (value.accountKey != "") size += og.i_2.p_2.j(1, value.accountKey)
    size += og.i_2.i.a().j(2, value.writableIndexes)
    size += og.i_2.i.a().j(3, value.readonlyIndexes)
    return size
  }
}
