/*
 * Holds an encoded string, an ErrorCode with its message text, an unsigned transaction string and
 * a list of PubkeySignature entries as one protobuf message value. Equality, a cached hash and
 * toString cover each field plus the unknown fields. SigningOutputAdapter, held in the companion,
 * does the wire conversion.
 */
package app.proto

import app.error.ErrorCode
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SigningOutput(
    val encoded: String,
    val error: ErrorCode,
    val errorMessage: String,
    val unsignedTx: String,
    signatures: ArrayList<PubkeySignature>,
    unknownFields: ByteString
) : Message<SigningOutput, Nothing>(SIGNING_OUTPUT_ADAPTER, unknownFields) {
  /**
   * Built by immutableCopyOf from the caller's ArrayList rather than being that ArrayList, and
   * exposed only as a read-only List.
   */
  val signatures: List<PubkeySignature> = immutableCopyOf("signatures", signatures)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningOutput) return false
    if (unknownFields != other.unknownFields) return false
    if (encoded != other.encoded) return false
    if (error != other.error) return false
    if (errorMessage != other.errorMessage) return false
    if (unsignedTx != other.unsignedTx) return false
    if (signatures != other.signatures) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached on the message
    var result = super.hashCode
    // Zero means not yet computed, so an output whose real hash is 0 recomputes it each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encoded.hashCode()
      result = result * 37 + error.hashCode()
      result = result * 37 + errorMessage.hashCode()
      result = result * 37 + unsignedTx.hashCode()
      result = result * 37 + signatures.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val list = mutableListOf<String>()
    list += "encoded=" + sanitize(encoded)
    list += "error=$error"
    list += "error_message=" + sanitize(errorMessage)
    list += "unsigned_tx=" + sanitize(unsignedTx)
    // An empty signature list is left out of the text, while the four scalar fields are always
    // shown.
    if (signatures.isNotEmpty()) list += "signatures=$signatures"
    return list.joinToString(separator = ", ", prefix = "SigningOutput{", postfix = "}")
  }

  companion object {
    @JvmField
    val SIGNING_OUTPUT_ADAPTER: ProtoAdapter<SigningOutput> = SigningOutputAdapter()
  }
}
