/*
 * Serializes Transfer with recipient at tag 1, value_ as INT64 at tag 2, memo at tag 3 and each
 * reference as its own string under tag 4. The scalar fields are left out when empty or zero. The
 * references list is always passed to the repeated adapter, which adds nothing for an empty list.
 * Decode rebuilds the list in wire order, and encodedSize must match what the encoders write.
 */
package app.proto

import codec.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import codec.Syntax
import kotlin.reflect.KClass
import output.ProtoWriter

class TransferAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Any?
) : ProtoAdapter<Transfer>(fieldEncoding, type, syntax, identity) {
  public override fun encodedSize(value: Transfer): Int {
    var size = value.unknownFields.size
    if (value.recipient != "") size += STRING.encodedSizeWithTag(1, value.recipient)
    if (value.value_ != 0L) size += INT64.encodedSizeWithTag(2, value.value_)
    if (value.memo != "") size += STRING.encodedSizeWithTag(3, value.memo)
    // The size is summed per element. For example, references ["a","b"] add 2 × (1 tag byte + 1
    // length byte + 1 data byte) = 6 bytes.
    size += STRING.asRepeated().encodedSizeWithTag(4, value.references)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: Transfer) {
    if (value.recipient != "") STRING.encodeWithTag(writer, 1, value.recipient)
    if (value.value_ != 0L) INT64.encodeWithTag(writer, 2, value.value_)
    if (value.memo != "") STRING.encodeWithTag(writer, 3, value.memo)
    STRING.asRepeated().encodeWithTag(writer, 4, value.references)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: Transfer) {
    writer.writeBytes(value.unknownFields)
    // Fields go in descending tag order because the reverse writer prepends, which gives the same
    // byte order as the forward encode.
    STRING.asRepeated().encodeWithTag(writer, 4, value.references)
    if (value.memo != "") STRING.encodeWithTag(writer, 3, value.memo)
    if (value.value_ != 0L) INT64.encodeWithTag(writer, 2, value.value_)
    if (value.recipient != "") STRING.encodeWithTag(writer, 1, value.recipient)
  }

  public override fun decode(reader: ProtoReader): Transfer {
    var recipient: String = ""
    var value_: Long = 0L
    var memo: String = ""
    val references = mutableListOf<String>()
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> recipient = STRING.decode(reader)
        2 -> value_ = INT64.decode(reader)
        3 -> memo = STRING.decode(reader)
        // Each tag-4 occurrence appends one element, so duplicates are kept and the order follows
        // the wire.
        4 -> references.add(STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return Transfer(
      recipient = recipient,
      value_ = value_,
      memo = memo,
      references = references,
      unknownFields = unknownFields
    )
  }
}
