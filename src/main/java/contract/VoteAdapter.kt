/*
 * Serializes Vote with tag 1 as the address string and tag 2 as a signed 64-bit varint count.
 * Either field is skipped when it holds its proto3 default of empty or zero. Decoding starts from
 * those defaults, so a missing tag 2 reads back as 0L.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class VoteAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: Vote?) :
    ProtoAdapter<Vote>(fieldEncoding, type, null, syntax, identity) {
  override fun decode(reader: ProtoReader): Vote {
    var voteAddress = ""
    var voteCount = 0L
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> voteAddress = STRING.decode(reader)
        // INT64 encodes negative counts as ten-byte varints rather than zigzag, and encodedSize
        // accounts for this through INT64.encodedSizeWithTag.
        2 -> voteCount = INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Vote(voteAddress, voteCount, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(writer: ProtoWriter, value: Vote) {
    if (value.voteAddress != "") STRING.encodeWithTag(writer, 1, value.voteAddress)
    if (value.voteCount != 0L) INT64.encodeWithTag(writer, 2, value.voteCount)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: Vote) {
    // The reverse writer prepends, so writing unknown fields, then tag 2, then tag 1 leaves the
    // output as tag 1, tag 2, unknown fields.
    writer.writeBytes(value.unknownFields)
    if (value.voteCount != 0L) INT64.encodeWithTag(writer, 2, value.voteCount)
    if (value.voteAddress != "") STRING.encodeWithTag(writer, 1, value.voteAddress)
  }

  override fun encodedSize(value: Vote): Int {
    var size = value.unknownFields.size
    if (value.voteAddress != "") size += STRING.encodedSizeWithTag(1, value.voteAddress)
    if (value.voteCount != 0L) size += INT64.encodedSizeWithTag(2, value.voteCount)
    return size
  }
}
