/*
 * Holds a vote request: an owner address, a list of Vote entries and a support flag, with retained
 * unknown fields. equals and hashCode compare the votes list element by element through Vote's own
 * equality. VoteWitnessContractAdapter is the companion codec.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class VoteWitnessContract(
  @JvmField val ownerAddress: String,
  votes: ArrayList<Vote>,
  @JvmField val support: Boolean,
  unknownFields: ByteString
) : Message<VoteWitnessContract, Nothing>(ADAPTER, unknownFields) {
  /**
   * Exposed as a List built by immutableCopyOf from the constructor's ArrayList rather than as
   * that ArrayList itself. Vote order is kept, and equals compares it.
   */
  @JvmField
  val votes: List<Vote> = immutableCopyOf("votes", votes)

  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VoteWitnessContract) return false
    if (unknownFields != other.unknownFields) return false
    if (ownerAddress != other.ownerAddress) return false
    if (votes != other.votes) return false
    if (support != other.support) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ownerAddress.hashCode()
      result = result * 37 + votes.hashCode()
      result = result * 37 + support.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """owner_address=${ownerAddress.sanitize()}"""
    // An empty vote list is left out of the text, while support is always printed, even when
    // false.
    if (votes.isNotEmpty()) result += """votes=$votes"""
    result += """support=$support"""
    return result.joinToString(prefix = "VoteWitnessContract{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VoteWitnessContract> = VoteWitnessContractAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = VoteWitnessContract::class,
      syntax = Syntax.PROTO_3,
      identity = null
    )
  }
}
