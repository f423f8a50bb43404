/*
 * Converts WithdrawStake to and from tag 1 (stakeAccount) and tag 2 (lamports). Each field is
 * skipped when it equals the empty string or 0L that c starts from. f reverses the order of e by
 * writing value.b() first, and i sums the sizes of whatever e would write.
 */
package app.proto

import kotlin.reflect.KClass

class WithdrawStakeAdapter(
  fieldEncoding: Int,
  type: KClass<WithdrawStake>,
  syntax: Int,
  identity: Any?,
) : og.i_2<WithdrawStake>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: og.m_2): WithdrawStake {
    var stakeAccount = ""
    var lamports = 0L
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      when (tag) {
        -1 -> break
        1 -> stakeAccount = og.i_2.p_2.c(reader)
        // Input with neither tag yields WithdrawStake("", 0L, ...), the same values as an instance
        // whose fields were both skipped when written.
        2 -> lamports = og.i_2.l.c(reader)
        else -> reader.k(tag)
      }
    }
    return WithdrawStake(
      stakeAccount,
      lamports,
      reader.e(token),
    )
  }

  override fun e(writer: h3.u_2, value: WithdrawStake) {
    if (value.stakeAccount != "") og.i_2.p_2.g(writer, 1, value.stakeAccount)
    if (value.lamports != 0L) og.i_2.l.g(writer, 2, value.lamports)
    writer.w(value.b())
  }

  override fun f(writer: og.p, value: WithdrawStake) {
    writer.d(value.b())
    if (value.lamports != 0L) og.i_2.l.h(writer, 2, value.lamports)
    if (value.stakeAccount != "") og.i_2.p_2.h(writer, 1, value.stakeAccount)
  }

  override fun i(value: WithdrawStake): Int {
    var result = value.b().d()
    if (value.stakeAccount != "") result += og.i_2.p_2.j(1, value.stakeAccount)
    if (value.lamports != 0L) result += og.i_2.l.j(2, value.lamports)
    return result
  }
}
