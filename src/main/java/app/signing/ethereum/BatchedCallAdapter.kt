/*
 * Encodes and decodes BatchedCall messages through the i_2 adapter hooks. i totals the byte count,
 * e and f write the same fields in opposite orders, and c reads tags until the reader reports -1.
 * A field is left out whenever address is empty or a g_2 equals g_2.Y. Those are the same values c
 * starts from, so a skipped field reads back unchanged.
 */
package app.signing.ethereum

import app.media2.u_2
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import kotlin.reflect.KClass
import bytes.io.g_2

internal class BatchedCallAdapter(
  fieldEncoding: Int,
  type: KClass<BatchedCall>,
  syntax: Int,
  repeated: Any?
) : i_2<BatchedCall>(fieldEncoding, type, syntax, repeated) {
  override fun i(value: BatchedCall): Int {
    // This must apply the same skip tests as e and f, or the computed size will not match what is
    // written.
    var result = value.b().d() + if (value.address != "") i_2.p_2.j(1,
        value.address) else 0
    if (value.amount != g_2.Y) result += i_2.o_2.j(2, value.amount)
    if (value.payload != g_2.Y) result += i_2.o_2.j(3, value.payload)
    return result
  }

  override fun e(writer: u_2, value: BatchedCall) {
    if (value.address != "") i_2.p_2.g(writer, 1, value.address)
    if (value.amount != g_2.Y) i_2.o_2.g(writer, 2, value.amount)
    if (value.payload != g_2.Y) i_2.o_2.g(writer, 3, value.payload)
    writer.w(value.b())
  }

  // Fields are written in reverse tag order
  override fun f(writer: p, value: BatchedCall) {
    writer.d(value.b())
    if (value.payload != g_2.Y) i_2.o_2.h(writer, 3, value.payload)
    if (value.amount != g_2.Y) i_2.o_2.h(writer, 2, value.amount)
    if (value.address != "") i_2.p_2.h(writer, 1, value.address)
  }

  /**
   * The token from reader.d() is handed back to reader.e once the loop ends. A tag that appears
   * twice keeps only its last value, and tags other than 1 to 3 go to reader.k.
   */
  override fun c(reader: m_2): BatchedCall {
    var address: String = ""
    var amount: g_2 = g_2.Y
    var payload: g_2 = g_2.Y
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> address = i_2.p_2.c(reader)
        2 -> amount = i_2.o_2.c(reader)
        3 -> payload = i_2.o_2.c(reader)
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(token)
    return BatchedCall(
        address = address,
        amount = amount,
        payload = payload,
        unknownFields = unknownFields
    )
  }
}
