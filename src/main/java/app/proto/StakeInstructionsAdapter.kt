/*
 * Reads and writes RawMessage values made of a repeated PubkeySignature list under tag 1 and
 * MessageLegacy and MessageV0 parts under tags 2 and 3. Each part is handed to that type's own
 * ADAPTER.
 */
package app.proto

import kotlin.reflect.KClass

public class StakeInstructionsAdapter(
  fieldEncoding: com.squareup.wire.FieldEncoding,
  type: KClass<*>,
  syntax: com.squareup.wire.Syntax,
  sourceValue: RawMessage?
) : og.i_2<RawMessage>(fieldEncoding, type, syntax, sourceValue) {
  public override fun c(reader: og.m_2): RawMessage {
    val unknownFieldsTrie = reader.d()
    // The list is always allocated, so a message with no tag 1 still yields an empty, non-null
    // list.
    var signatures = ArrayList<PubkeySignature>()
    var legacy: MessageLegacy? = null
    var v0: MessageV0? = null
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        1 -> signatures.add(PubkeySignature.ADAPTER.c(reader))
        // If tag 2 or 3 appears more than once, the last value read replaces the earlier one.
        2 -> legacy = MessageLegacy.ADAPTER.c(reader)
        3 -> v0 = MessageV0.ADAPTER.c(reader)
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(unknownFieldsTrie)
    return RawMessage(
      signatures,
      legacy,
      v0,
      unknownFields
    )
  }

  public override fun e(writer: h3.u_2, value: RawMessage) {
    PubkeySignature.ADAPTER.b().g(writer, 1, value.signatures)
    MessageLegacy.ADAPTER.g(writer, 2, value.legacy)
    MessageV0.ADAPTER.g(writer, 3, value.v0)
    writer.w(value.b())
  }

  public override fun f(writer: og.p, value: RawMessage) {
    writer.d(value.b())
    // This is the reverse order of e: v0, then legacy, then signatures.
    MessageV0.ADAPTER.h(writer, 3, value.v0)
    MessageLegacy.ADAPTER.h(writer, 2, value.legacy)
    PubkeySignature.ADAPTER.b().h(writer, 1, value.signatures)
  }

  public override fun i(value: RawMessage): Int = value.b().d() + PubkeySignature.ADAPTER.b().j(1,
      value.signatures) + MessageLegacy.ADAPTER.j(2, value.legacy) + MessageV0.ADAPTER.j(3, value.v0)
}
