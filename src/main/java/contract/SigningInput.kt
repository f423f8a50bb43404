/*
 * Carries the data needed to sign: an optional Transaction, a private key as raw bytes, a txId
 * string and a raw JSON string, plus unknown fields from decoding. The short constructor fills
 * txId and rawJson with empty strings and unknownFields with EMPTY. These are the same values the
 * adapter treats as unset.
 */
package contract

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class SigningInput(
  @JvmField val transaction: Transaction?,
  @JvmField val privateKey: ByteString,
  @JvmField val txId: String,
  @JvmField val rawJson: String,
  unknownFields: ByteString
) : Message<SigningInput, Nothing>(ADAPTER, unknownFields) {
  constructor(transaction: Transaction?, privateKey: ByteString) : this(transaction,
      privateKey, "", "", EMPTY)

  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningInput) return false
    if (unknownFields != other.unknownFields) return false
    if (transaction != other.transaction) return false
    if (privateKey != other.privateKey) return false
    if (txId != other.txId) return false
    if (rawJson != other.rawJson) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null transaction contributes 0 to the hash, matching equals, which treats two null
      // transactions as equal.
      result = result * 37 + (transaction?.hashCode() ?: 0)
      result = result * 37 + privateKey.hashCode()
      result = result * 37 + txId.hashCode()
      result = result * 37 + rawJson.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (transaction != null) result += """transaction=$transaction"""
    // The key bytes are replaced by a fixed mask, so printing the message never shows them. The
    // mask is the same whatever the key, including an empty one.
    result += """private_key=██"""
    result += """txId=${txId.sanitize()}"""
    result += """raw_json=${rawJson.sanitize()}"""
    return result.joinToString(prefix = "SigningInput{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SigningInput> = SigningInputAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = SigningInput::class,
      syntax = Syntax.PROTO_3,
      identity = null
    )
  }
}
