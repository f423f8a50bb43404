/*
 * Reads and writes WithdrawNonceAccount messages: tag 1 is the nonce account, tag 2 the recipient
 * and tag 3 the Long value. Decoding starts every field at its default and overwrites it for each
 * tag read, while e, f and i each leave out empty strings and a zero value.
 */
package app.proto

import kotlin.reflect.KClass

public class WithdrawNonceAccountAdapter(
  fieldEncoding: Int,
  type: KClass<*>,
  syntax: Int,
  sourceValue: WithdrawNonceAccount?
) : og.i_2<WithdrawNonceAccount>(fieldEncoding, type, syntax, sourceValue) {
  public override fun c(reader: og.m_2): WithdrawNonceAccount {
    var nonceAccount: String = ""
    var value: Long = 0
    var recipient: String = ""
    val unknownFieldsTrie = reader.d()
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> nonceAccount = og.i_2.p_2.c(reader)!!
        2 -> recipient = og.i_2.p_2.c(reader)!!
        // The decoded number goes through toLong, and !! throws if og.i_2.l.c returns null.
        3 -> value = og.i_2.l.c(reader)!!.toLong()
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(unknownFieldsTrie)
    return WithdrawNonceAccount(
      value_ = value,
      nonce_account = nonceAccount,
      recipient = recipient,
      unknownFields = unknownFields
    )
  }

  public override fun e(writer: h3.u_2, value: WithdrawNonceAccount) {
    if (value.nonceAccount != "") og.i_2.p_2.g(writer, 1, value.nonceAccount)
    if (value.recipient != "") og.i_2.p_2.g(writer, 2, value.recipient)
    if (value.value != 0L) og.i_2.l.g(writer, 3, value.value)
    writer.w(value.b())
  }

  /**
   * Writes b() first and then the fields from tag 3 down to 1, the reverse of e.
   */
  public override fun f(writer: og.p, value: WithdrawNonceAccount) {
    writer.d(value.b())
    if (value.value != 0L) og.i_2.l.h(writer, 3, value.value)
    if (value.recipient != "") og.i_2.p_2.h(writer, 2, value.recipient)
    if (value.nonceAccount != "") og.i_2.p_2.h(writer, 1, value.nonceAccount)
  }

  /**
   * Uses the same skip tests as e and f, so the reported size matches the written bytes.
   */
  public override fun i(value: WithdrawNonceAccount): Int {
    var size = value.b().d()
    if (value.nonceAccount != "") size += og.i_2.p_2.j(1, value.nonceAccount)
    if (value.recipient != "") size += og.i_2.p_2.j(2, value.recipient)
    if (value.value != 0L) size += og.i_2.l.j(3, value.value)
    return size
  }
}
