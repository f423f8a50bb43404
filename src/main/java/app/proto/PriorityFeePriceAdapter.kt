/*
 * Serializes PriorityFeePrice with price as an INT64 varint under tag 1, following the proto3 rule
 * that a zero value is not written. encodedSize must match the bytes that encode produces, so both
 * apply the same zero check. Decode restores zero when the tag is absent.
 */
package app.proto

import codec.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import codec.Syntax
import kotlin.reflect.KClass
import output.ProtoWriter

class PriorityFeePriceAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Any?
) : ProtoAdapter<PriorityFeePrice>(fieldEncoding, type, syntax, identity) {
  public override fun encodedSize(value: PriorityFeePrice): Int {
    var size = value.unknownFields.size
    // Zero is the default and adds no bytes. For example, price 0 with no unknown fields sizes to
    // 0, and decoding those empty bytes yields price 0 again.
    if (value.price != 0L) size += INT64.encodedSizeWithTag(1, value.price)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: PriorityFeePrice) {
    if (value.price != 0L) INT64.encodeWithTag(writer, 1, value.price)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: PriorityFeePrice) {
    writer.writeBytes(value.unknownFields)
    if (value.price != 0L) INT64.encodeWithTag(writer, 1, value.price)
  }

  public override fun decode(reader: ProtoReader): PriorityFeePrice {
    // Starts at the default so a message without tag 1 decodes to 0. If tag 1 appears more than
    // once, the last value read wins.
    var price: Long = 0L
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> price = INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PriorityFeePrice(
      price = price,
      unknownFields = unknownFields
    )
  }
}
