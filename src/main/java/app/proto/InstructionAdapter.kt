/*
 * Converts CreateAndTransferToken to and from its tagged field form. c starts every field at its
 * default, loops over tags until reader.h() gives -1, and builds the instance with the result of
 * reader.e(token). e and f write the same fields in opposite orders, and i adds up their sizes
 * with the same skip rules, so all four methods must change together when a field is added.
 */
package app.proto

import kotlin.reflect.KClass

class InstructionAdapter(
  fieldEncoding: Int,
  type: KClass<CreateAndTransferToken>,
  syntax: Int,
  identity: Any?,
) : og.i_2<CreateAndTransferToken>(fieldEncoding, type, syntax, identity) {
  override fun c(reader: og.m_2): CreateAndTransferToken {
    var senderTokenAddress = ""
    // references is the only list field: each tag 8 read appends one string, so the order read is
    // kept and duplicates stay.
    val references:         ArrayList<String> = ArrayList()
    // TokenProgram is also the value the writers leave out, so a missing tag 9 decodes back to it.
    var tokenProgramId:     TokenProgramId      = TokenProgramId.TokenProgram
    var recipientMainAddress = ""
    var tokenMintAddress = ""
    var recipientTokenAddress = ""
    var amount = 0L
    var decimals = 0
    var memo = ""
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      when (tag) {
        -1 -> break
        1 -> recipientMainAddress = og.i_2.p_2.c(reader)
        2 -> tokenMintAddress = og.i_2.p_2.c(reader)
        3 -> recipientTokenAddress = og.i_2.p_2.c(reader)
        4 -> senderTokenAddress = og.i_2.p_2.c(reader)
        // For single-valued fields a repeated tag overwrites: tag 5 read with 10 and then 20
        // leaves amount at 20.
        5 -> amount = og.i_2.l.c(reader)
        6 -> decimals = og.i_2.i.c(reader)
        7 -> memo = og.i_2.p_2.c(reader)
        8 -> references.add(og.i_2.p_2.c(reader))
        9 -> try {
          tokenProgramId = TokenProgramId.ADAPTER.c(reader)
        } catch (ex: og.h_2) {
          // an unrecognized enum value is kept as an unknown field
          reader.a(tag, 1, ex.e.toLong())
        }
        else -> reader.k(tag)
      }
    }
    return CreateAndTransferToken (
      recipientMainAddress,
      tokenMintAddress,
      recipientTokenAddress,
      senderTokenAddress,
      amount,
      decimals,
      memo,
      references,
      tokenProgramId,
      reader.e(token),
    )
  }

  override fun e(writer: h3.u_2, value: CreateAndTransferToken) {
    // Each single-valued field is written only when it differs from the starting value c uses. A
    // value with all defaults and no references therefore reaches the final writer.w call with
    // only the list call made before it.
    if (value.recipientMainAddress != "") og.i_2.p_2.g(writer, 1, value.recipientMainAddress)
    if (value.tokenMintAddress    != "") og.i_2.p_2.g(writer, 2, value.tokenMintAddress)
    if (value.recipientTokenAddress != "") og.i_2.p_2.g(writer, 3, value.recipientTokenAddress)
    if (value.senderTokenAddress   != "") og.i_2.p_2.g(writer, 4, value.senderTokenAddress)
    if (value.amount != 0L) og.i_2.l.g(writer, 5, value.amount)
    if (value.decimals != 0 ) og.i_2.i.g(writer, 6, value.decimals)
    if (value.memo     != "") og.i_2.p_2.g(writer, 7, value.memo)
    // The list call has no emptiness guard, so it runs even when references is empty.
    og.i_2.p_2.b().g(writer, 8, value.references)
    if (value.tokenProgramId != TokenProgramId.TokenProgram) {
      TokenProgramId.ADAPTER.g(writer, 9, value.tokenProgramId)
    }
    writer.w(value.b())
  }

  override fun f(writer: og.p, value: CreateAndTransferToken) {
    writer.d(value.b())
    // Mirror of e: the result of value.b() goes first and then tags 9 down to 1, so a new field
    // needs mirrored positions in both methods.
    if (value.tokenProgramId != TokenProgramId.TokenProgram) {
      TokenProgramId.ADAPTER.h(writer, 9, value.tokenProgramId)
    }
    og.i_2.p_2.b().h(writer, 8, value.references)
    if (value.memo     != "") og.i_2.p_2.h(writer, 7, value.memo)
    if (value.decimals != 0 ) og.i_2.i.h(writer, 6, value.decimals)
    if (value.amount   != 0L) og.i_2.l.h(writer, 5, value.amount)
    if (value.senderTokenAddress     != "") og.i_2.p_2.h(writer, 4, value.senderTokenAddress)
    if (value.recipientTokenAddress  != "") og.i_2.p_2.h(writer, 3, value.recipientTokenAddress)
    if (value.tokenMintAddress  != "") og.i_2.p_2.h(writer, 2, value.tokenMintAddress)
    if (value.recipientMainAddress    != "") og.i_2.p_2.h(writer, 1, value.recipientMainAddress)
  }

  override fun i(value: CreateAndTransferToken): Int {
    // Must count exactly what e and f write; a field added to the writers without a matching term
    // here makes the returned size disagree with them.
    var result = value.b().d()
    if (value.recipientMainAddress   != "") result += og.i_2.p_2.j(1, value.recipientMainAddress)
    if (value.tokenMintAddress != "") result += og.i_2.p_2.j(2, value.tokenMintAddress)
    if (value.recipientTokenAddress != "") result += og.i_2.p_2.j(3, value.recipientTokenAddress)
    if (value.senderTokenAddress != "") result += og.i_2.p_2.j(4, value.senderTokenAddress)
    if (value.amount   != 0L) result += og.i_2.l.j(5, value.amount)
    if (value.decimals != 0 ) result += og.i_2.i.j(6, value.decimals)
    if (value.memo     != "") result += og.i_2.p_2.j(7, value.memo)
    result += og.i_2.p_2.b().j(8, value.references)
    if (value.tokenProgramId != TokenProgramId.TokenProgram) {
      result += TokenProgramId.ADAPTER.j(9, value.tokenProgramId)
    }
    return result
  }
}
