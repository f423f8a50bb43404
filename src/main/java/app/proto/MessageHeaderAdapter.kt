/*
 * Encodes and decodes MessageHeader as three Int fields with tags 1 to 3. c starts each count at
 * 0, overwrites it whenever its tag is read and passes any other tag to reader.k. e writes tags in
 * ascending order and ends with value.b(), while f writes value.b() first and then tags 3 down to
 * 1. i adds the same terms as both.
 */
package app.proto

import kotlin.reflect.KClass

class MessageHeaderAdapter(
  fieldEncoding: Int,
  type: KClass<MessageHeader>,
  syntax: Int,
  identity: Any?,
) : og.i_2<MessageHeader>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: og.m_2): MessageHeader {
    var numRequiredSignatures = 0
    var numReadonlySignedAccounts = 0
    var numReadonlyUnsignedAccounts = 0
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      when (tag) {
        -1 -> break
        1 -> numRequiredSignatures = og.i_2.i.c(reader)
        2 -> numReadonlySignedAccounts = og.i_2.i.c(reader)
        3 -> numReadonlyUnsignedAccounts = og.i_2.i.c(reader)
        else -> reader.k(tag)
      }
    }
    return MessageHeader(
      numRequiredSignatures,
      numReadonlySignedAccounts,
      numReadonlyUnsignedAccounts,
      reader.e(token),
    )
  }

  override fun e(writer: h3.u_2, value: MessageHeader) {
    // A zero count is not written, and c's starting value of 0 brings it back, so a header with
    // counts 0, 0, 0 writes nothing beyond the writer.w call.
    if (value.numRequiredSignatures != 0) og.i_2.i.g(writer, 1, value.numRequiredSignatures)
    if (value.numReadonlySignedAccounts != 0) og.i_2.i.g(writer, 2, value.numReadonlySignedAccounts)
    if (value.numReadonlyUnsignedAccounts != 0) og.i_2.i.g(writer, 3, value.numReadonlyUnsignedAccounts)
    writer.w(value.b())
  }

  override fun f(writer: og.p, value: MessageHeader) {
    writer.d(value.b())
    if (value.numReadonlyUnsignedAccounts != 0) og.i_2.i.h(writer, 3, value.numReadonlyUnsignedAccounts)
    if (value.numReadonlySignedAccounts != 0) og.i_2.i.h(writer, 2, value.numReadonlySignedAccounts)
    if (value.numRequiredSignatures != 0) og.i_2.i.h(writer, 1, value.numRequiredSignatures)
  }

  override fun i(value: MessageHeader): Int {
    // Starts from the size that value.b().d() gives and adds one term for each nonzero count.
    var result = value.b().d()
    if (value.numRequiredSignatures != 0) result += og.i_2.i.j(1, value.numRequiredSignatures)
    if (value.numReadonlySignedAccounts != 0) result += og.i_2.i.j(2, value.numReadonlySignedAccounts)
    if (value.numReadonlyUnsignedAccounts != 0) result += og.i_2.i.j(3, value.numReadonlyUnsignedAccounts)
    return result
  }
}
