/*
 * Converts UserOperation messages to and from protobuf bytes using six fields. Entry point (tag 1)
 * and sender (tag 3) are strings, while init code, pre-verification gas, verification gas limit
 * and paymaster-and-data (tags 2, 4, 5, 6) are byte strings. encodedSize sums exactly the fields
 * that the two encode methods write, so all three must agree on which defaults are skipped. decode
 * fills each field from its tag, keeps unknown tags, and builds the message positionally.
 */
package app.signing.ethereum

/** Reads and writes [UserOperation] messages in the protobuf wire format. */
public class CallPayloadAdapter(
  fieldEncoding: com.squareup.wire.FieldEncoding,
  type: kotlin.reflect.KClass<*>,
  syntax: com.squareup.wire.Syntax,
  identity: UserOperation?
) : app.codec.primitive.ProtoAdapter<UserOperation>(fieldEncoding, type, syntax, identity) {
  /**
   * Starts from the raw size of the unknown fields and adds each non-default field with its key
   * and length prefix. For example, a sender of four ASCII characters adds 1 key byte, 1 length
   * byte and 4 data bytes, 6 in all.
   */
  override fun encodedSize(`value`: UserOperation): kotlin.Int {
    var size = value.unknownFields.size
    val paymasterAndData = value.paymasterAndData
    val verificationGasLimit = value.verificationGasLimit
    val preVerificationGas = value.preVerificationGas
    val sender = value.sender
    val initCode = value.initCode
    val entryPoint = value.entryPoint
    // Proto3 omits empty strings and empty byte strings, so a field left at its default adds
    // nothing here and is not written by either encode.
    if (entryPoint != "") {
      size += app.codec.primitive.ProtoAdapter.Companion.STRING.encodedSizeWithTag(1, entryPoint)
    }

    if (initCode != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(2, initCode)
    }

    if (sender != "") {
      size += app.codec.primitive.ProtoAdapter.Companion.STRING.encodedSizeWithTag(3, sender)
    }

    if (preVerificationGas != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(4, preVerificationGas)
    }

    if (verificationGasLimit != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(5, verificationGasLimit)
    }

    if (paymasterAndData != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(6, paymasterAndData)
    }

    return size
  }

  override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: UserOperation) {
    val paymasterAndData = value.paymasterAndData
    val verificationGasLimit = value.verificationGasLimit
    val preVerificationGas = value.preVerificationGas
    val sender = value.sender
    val initCode = value.initCode
    val entryPoint = value.entryPoint
    if (entryPoint != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, entryPoint)
    }

    if (initCode != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 2, initCode)
    }

    if (sender != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 3, sender)
    }

    if (preVerificationGas != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 4, preVerificationGas)
    }

    if (verificationGasLimit != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 5, verificationGasLimit)
    }

    if (paymasterAndData != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 6, paymasterAndData)
    }

    // Unknown fields are copied unchanged after the six known fields.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: app.codec.primitive.ReverseProtoWriter, `value`: UserOperation) {
    // Here the unknown fields come first and tags run from 6 down to 1, the reverse of the forward
    // encode, so a writer that builds its output from the end produces the same layout.
    writer.writeBytes(value.unknownFields)
    val paymasterAndData = value.paymasterAndData
    val verificationGasLimit = value.verificationGasLimit
    val preVerificationGas = value.preVerificationGas
    val sender = value.sender
    val initCode = value.initCode
    val entryPoint = value.entryPoint
    if (paymasterAndData != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 6, paymasterAndData)
    }

    if (verificationGasLimit != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 5, verificationGasLimit)
    }

    if (preVerificationGas != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 4, preVerificationGas)
    }

    if (sender != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 3, sender)
    }

    if (initCode != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 2, initCode)
    }

    if (entryPoint != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, entryPoint)
    }
  }

  override fun decode(reader: app.codec.primitive.ProtoReader): UserOperation {
    var entryPoint = ""
    var initCode = okio.ByteString.Companion.EMPTY
    var sender = ""
    var preVerificationGas = okio.ByteString.Companion.EMPTY
    var verificationGasLimit = okio.ByteString.Companion.EMPTY
    var paymasterAndData = okio.ByteString.Companion.EMPTY
    // Every field starts at its proto3 default, so tags missing from the input leave empty strings
    // or EMPTY byte strings rather than null.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 ->
          break
        1 ->
          entryPoint =
              app.codec.primitive.ProtoAdapter.Companion.STRING.decode(reader)
        2 ->
          initCode =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        3 ->
          sender =
              app.codec.primitive.ProtoAdapter.Companion.STRING.decode(reader)
        4 ->
          preVerificationGas =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        5 ->
          verificationGasLimit =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        6 ->
          paymasterAndData =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        else -> {
          // Unrecognized tags are kept rather than dropped, so re-encoding the result carries them
          // forward.
          reader.readUnknownField(tag)
        }
      }
    }
    // UserOperation is built positionally, so this argument order must follow its constructor
    // exactly; swapping two of the byte fields would compile but silently mix up the gas values.
    return reader.endMessageAndGetUnknownFields(token).let { unknownFields ->
      UserOperation(entryPoint, initCode, sender, preVerificationGas, verificationGasLimit,
          paymasterAndData, unknownFields)
    }
  }
}
