/*
 * Pairs one vote address with a Long vote count as an immutable message that keeps unknown fields
 * from decoding. equals, hashCode and toString all cover both fields, and VoteAdapter is the
 * companion codec.
 */
package contract

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Vote(
  @JvmField val voteAddress: String,
  @JvmField val voteCount: Long,
  unknownFields: ByteString
) : Message<Vote, Nothing>(ADAPTER, unknownFields) {
  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Vote) return false
    if (unknownFields != other.unknownFields) return false
    if (voteAddress != other.voteAddress) return false
    if (voteCount != other.voteCount) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field. A computed value of 0 is never stored as done, so
    // such a message rehashes on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + voteAddress.hashCode()
      result = result * 37 + voteCount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """vote_address=${voteAddress.sanitize()}"""
    // The count is printed even when it is 0, although the adapter omits a zero count from the
    // encoded bytes.
    result += """vote_count=$voteCount"""
    return result.joinToString(prefix = "Vote{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Vote> = VoteAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = Vote::class,
      syntax = Syntax.PROTO_3,
      identity = null
    )
  }
}
