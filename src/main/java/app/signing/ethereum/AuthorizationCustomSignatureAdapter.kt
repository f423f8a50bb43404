/*
 * Converts AuthorizationCustomSignature to and from protobuf bytes, with chain id as tag 1, nonce
 * as tag 2 and signature as tag 3. encodedSize and both encode methods skip any field equal to its
 * proto3 default (empty bytes or empty string), so the size reported matches what is written.
 * decode starts from those defaults and keeps unrecognized tags as unknown fields so they can be
 * written again.
 */
package app.signing.ethereum

/** Reads and writes [AuthorizationCustomSignature] messages in the protobuf wire format. */
public class AuthorizationCustomSignatureAdapter(
  fieldEncoding: com.squareup.wire.FieldEncoding,
  type: kotlin.reflect.KClass<*>,
  syntax: com.squareup.wire.Syntax,
  identity: AuthorizationCustomSignature?
) : app.codec.primitive.ProtoAdapter<AuthorizationCustomSignature>(
  fieldEncoding,
  type,
  syntax,
  identity
) {
  override fun encodedSize(`value`: AuthorizationCustomSignature): kotlin.Int {
    var size = value.unknownFields.size
    val signature = value.signature
    val nonce = value.nonce
    val chainId = value.chainId
    // An empty chain id is left out entirely and decoding restores it as EMPTY, so the value
    // round-trips without costing any bytes.
    if (chainId != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(1, chainId)
    }

    if (nonce != okio.ByteString.Companion.EMPTY) {
      size += app.codec.primitive.ProtoAdapter.Companion.BYTES.encodedSizeWithTag(2, nonce)
    }

    if (signature != "") {
      size += app.codec.primitive.ProtoAdapter.Companion.STRING.encodedSizeWithTag(3, signature)
    }

    return size
  }

  override fun encode(
    writer: com.squareup.wire.ProtoWriter,
    `value`: AuthorizationCustomSignature
  ) {
    val signature = value.signature
    val nonce = value.nonce
    val chainId = value.chainId
    if (chainId != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 1, chainId)
    }

    if (nonce != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 2, nonce)
    }

    if (signature != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 3, signature)
    }

    // Unknown fields go after the known ones, as raw bytes that already carry their own tags.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(
    writer: app.codec.primitive.ReverseProtoWriter,
    `value`: AuthorizationCustomSignature
  ) {
    val chainId = value.chainId
    val nonce = value.nonce
    // Unknown fields are written first and tags run from 3 down to 1, the mirror of the forward
    // encode, so a writer that fills its buffer from the end gives the same byte order.
    writer.writeBytes(value.unknownFields)
    val signature = value.signature
    if (signature != "") {
      app.codec.primitive.ProtoAdapter.Companion.STRING.encodeWithTag(writer, 3, signature)
    }

    if (nonce != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 2, nonce)
    }

    if (chainId != okio.ByteString.Companion.EMPTY) {
      app.codec.primitive.ProtoAdapter.Companion.BYTES.encodeWithTag(writer, 1, chainId)
    }
  }

  override fun decode(reader: app.codec.primitive.ProtoReader): AuthorizationCustomSignature {
    var signature = ""
    var chainId = okio.ByteString.Companion.EMPTY
    var nonce = okio.ByteString.Companion.EMPTY
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 ->
          break
        // If a tag appears more than once, the last value read wins.
        1 ->
          chainId =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        2 ->
          nonce =
              app.codec.primitive.ProtoAdapter.Companion.BYTES.decode(reader)
        3 ->
          signature =
              app.codec.primitive.ProtoAdapter.Companion.STRING.decode(reader)
        else -> {
          reader.readUnknownField(tag)
        }
      }
    }
    // The token from beginMessage must be handed back here to close this message and collect the
    // unknown-field bytes gathered by readUnknownField.
    return reader.endMessageAndGetUnknownFields(token).let { unknownFields ->
      AuthorizationCustomSignature(signature, chainId, nonce, unknownFields)
    }
  }
}
