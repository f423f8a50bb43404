/*
 * Serializes PubkeySignature as two proto3 string fields: pubkey under tag 1 and signature under
 * tag 2, each left out when empty. The size method, the forward and reverse encoders, and decode
 * must agree on tags and on the empty-string check. Without that agreement, the computed length
 * would not match the bytes written.
 */
package app.proto

import codec.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import codec.Syntax
import kotlin.reflect.KClass
import output.ProtoWriter

class PubkeySignatureAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Any?
) : ProtoAdapter<PubkeySignature>(fieldEncoding, type, syntax, identity) {
  public override fun encodedSize(value: PubkeySignature): Int {
    var size = value.unknownFields.size
    // An empty string is the default and adds no bytes. For example, an empty pubkey with a
    // non-empty signature sizes only the tag-2 field plus the unknown bytes.
    if (value.pubkey != "") size += STRING.encodedSizeWithTag(1, value.pubkey)
    if (value.signature != "") size += STRING.encodedSizeWithTag(2, value.signature)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: PubkeySignature) {
    if (value.pubkey != "") STRING.encodeWithTag(writer, 1, value.pubkey)
    if (value.signature != "") STRING.encodeWithTag(writer, 2, value.signature)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: PubkeySignature) {
    writer.writeBytes(value.unknownFields)
    // The reverse writer prepends, so tag 2 is written before tag 1 to end up in the same order as
    // the forward encode.
    if (value.signature != "") STRING.encodeWithTag(writer, 2, value.signature)
    if (value.pubkey != "") STRING.encodeWithTag(writer, 1, value.pubkey)
  }

  public override fun decode(reader: ProtoReader): PubkeySignature {
    var pubkey: String = ""
    var signature: String = ""
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // Absent tags leave the empty-string defaults, and a repeated tag keeps the last value
        // read.
        1 -> pubkey = STRING.decode(reader)
        2 -> signature = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PubkeySignature(
      pubkey = pubkey,
      signature = signature,
      unknownFields = unknownFields
    )
  }
}
