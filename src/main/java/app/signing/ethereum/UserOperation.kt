/*
 * Holds one user operation as an immutable protobuf message of entry point, init code, sender, gas
 * fields and paymaster data, with unrecognised bytes kept as unknown fields. It nests inside
 * SigningInput as field 11 and is serialized through its companion ADAPTER. Equality, hashing and
 * text output cover every field.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class UserOperation(
  public val entry_point: kotlin.String,
  public val init_code: ByteString,
  public val sender: kotlin.String,
  public val pre_verification_gas: ByteString,
  public val verification_gas_limit: ByteString,
  public val paymaster_and_data: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserOperation, Nothing>(ADAPTER, unknownFields) {
  // This message type has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Unknown fields are compared too, so equal declared fields alone do not make two instances
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (entry_point != other.entry_point) return false
    if (init_code != other.init_code) return false
    if (sender != other.sender) return false
    if (pre_verification_gas != other.pre_verification_gas) return false
    if (verification_gas_limit != other.verification_gas_limit) return false
    if (paymaster_and_data != other.paymaster_and_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in cachedHashCode, where zero means not yet computed. Fields are
    // folded in declaration order with a factor of 37.
    var result = cachedHashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + entry_point.hashCode()
      result = result * 37 + init_code.hashCode()
      result = result * 37 + sender.hashCode()
      result = result * 37 + pre_verification_gas.hashCode()
      result = result * 37 + verification_gas_limit.hashCode()
      result = result * 37 + paymaster_and_data.hashCode()
      cachedHashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    // The two address strings go through sanitize, while the byte fields print as ByteString text.
    result += """entry_point=${sanitize(entry_point)}"""
    result += """init_code=${init_code}"""
    result += """sender=${sanitize(sender)}"""
    result += """pre_verification_gas=${pre_verification_gas}"""
    result += """verification_gas_limit=${verification_gas_limit}"""
    result += """paymaster_and_data=${paymaster_and_data}"""
    return result.joinToString(prefix = "UserOperation{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Shared length-delimited proto3 adapter with no identity value, passed to the Message base
     * class.
     */
    @JvmField
    public val ADAPTER: CallPayloadAdapter = CallPayloadAdapter(FieldEncoding.LENGTH_DELIMITED,
        UserOperation::class, Syntax.PROTO_3, null)
  }
}
