/*
 * Converts DeactivateStake to and from protobuf bytes, with the account string as field 1.
 * encodedSize and both encoders must skip the same empty value so that the computed size matches
 * the bytes written, and decode restores that empty default when field 1 is absent.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax

class DeactivateStakeAdapter : ProtoAdapter<DeactivateStake>(
  FieldEncoding.LENGTH_DELIMITED, DeactivateStake::class, null, Syntax.PROTO_3, null) {
  override fun encodedSize(value: DeactivateStake): Int {
    var result = value.unknownFields.size
    if (value.stakeAccount != "") result += STRING.encodedSizeWithTag(1, value.stakeAccount)
    return result
  }

  override fun encode(writer: ProtoWriter, value: DeactivateStake) {
    if (value.stakeAccount != "") STRING.encodeWithTag(writer, 1, value.stakeAccount)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: DeactivateStake) {
    // Steps run in the opposite order to the forward encode above: unknown fields first, field 1
    // last. The two methods must stay mirror images when fields change.
    writer.writeBytes(value.unknownFields)
    if (value.stakeAccount != "") STRING.encodeWithTag(writer, 1, value.stakeAccount)
  }

  override fun decode(reader: ProtoReader): DeactivateStake {
    var stakeAccount: String = ""
    val token = reader.beginMessage()
    while (true) when (val tag = reader.nextTag()) {
      -1 -> break
      // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
      1 -> stakeAccount = STRING.decode(reader)
      else -> reader.readUnknownField(tag)
    }
    return DeactivateStake(stakeAccount, reader.endMessageAndGetUnknownFields(token))
  }
}
