/*
 * Immutable proto3 message pairing a pubkey string with a signature string, plus unknown field
 * bytes kept from decoding. equals and hashCode cover both strings and the unknown bytes, while
 * toString shows only the two strings. PubkeySignatureAdapter, held in the companion, does the
 * wire encoding.
 */
package app.proto

import bytes.io.Candidate
import codec.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import codec.Syntax
import support.sanitize

class PubkeySignature(
    val pubkey: String,
    val signature: String,
    unknownFields: Candidate
) : Message<PubkeySignature, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PubkeySignature) return false
    // Unknown bytes count here, so messages with equal strings but different retained bytes are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (pubkey != other.pubkey) return false
    if (signature != other.signature) return false
    return true
  }

  // Cached in the inherited hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order with multiplier 37; this stays consistent with
      // equals because the same fields are used.
      result = result * 37 + pubkey.hashCode()
      result = result * 37 + signature.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize before they are placed in the text.
    result += """pubkey=${sanitize(pubkey)}"""
    result += """signature=${sanitize(signature)}"""
    return result.joinToString(prefix = "PubkeySignature{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PubkeySignature> = PubkeySignatureAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PubkeySignature::class,
      Syntax.PROTO_3,
      null
    )
  }
}
