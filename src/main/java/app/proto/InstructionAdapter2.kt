/*
 * Reads and writes Instruction messages by field tag: 1 is the program id, 2 repeats once per
 * account number, and 3 is the program data. Decoding loops over tags until -1. Both e and f write
 * the same fields, in opposite orders, and i totals their size; all three skip a zero id and
 * program data equal to vn.g_2.Y.
 */
package app.proto

import kotlin.reflect.KClass

public class InstructionAdapter2(
  fieldEncoding: Int,
  type: KClass<*>,
  syntax: Int,
  sourceValue: Instruction?
) : og.i_2<Instruction>(fieldEncoding, type, syntax, sourceValue) {
  public override fun c(reader: og.m_2): Instruction {
    var programData = vn.g_2.Y
    val unknownFieldsTrie = reader.d()
    var programId: Int = 0
    var accounts: MutableList<Int>? = null
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> programId = og.i_2.i.c(reader)!!.toInt()
        2 -> {
          // The list is sized once, on the first account, from reader.g(), clamped to
          // Int.MAX_VALUE so the toInt conversion cannot wrap to a negative capacity.
          if (accounts == null) accounts = ArrayList(minOf(reader.g() / 1,
              Int.MAX_VALUE.toLong()).toInt())
          accounts.add(og.i_2.i.c(reader)!!)
        }
        3 -> programData = og.i_2.o_2.c(reader)
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(unknownFieldsTrie)
    return Instruction(
      programId = programId,
      accounts = accounts ?: emptyList(),
      program_data = programData,
      unknownFields = unknownFields
    )
  }

  public override fun e(writer: h3.u_2, value: Instruction) {
    val programData = value.programData
    if (value.programId != 0) og.i_2.i.g(writer, 1, value.programId)
    og.i_2.i.a().g(writer, 2, value.accounts)
    if (programData != vn.g_2.Y) og.i_2.o_2.g(writer, 3, programData)
    writer.w(value.b())
  }

  public override fun f(writer: og.p, value: Instruction) {
    writer.d(value.b())
    val programData = value.programData
    if (programData != vn.g_2.Y) og.i_2.o_2.h(writer, 3, programData)
    og.i_2.i.a().h(writer, 2, value.accounts)
    if (value.programId != 0) og.i_2.i.h(writer, 1, value.programId)
  }

  /**
   * Must skip exactly the fields that e and f skip, or the computed size will not match the bytes
   * written.
   */
  public override fun i(value: Instruction): Int {
    val programData = value.programData
    var size = value.b().d()
    if (value.programId != 0) size += og.i_2.i.j(1, value.programId)
    size += og.i_2.i.a().j(2, value.accounts)
    if (programData != vn.g_2.Y) size += og.i_2.o_2.j(3, programData)
    return size
  }
}
