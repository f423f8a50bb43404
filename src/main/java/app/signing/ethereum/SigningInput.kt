/*
 * Holds the parameters for one signing request as an immutable protobuf message: chain, nonce, fee
 * fields, recipient, key, and an optional transaction, user operation, access list and
 * authorization. Values come from the constructors or from SigningInputAdapter.decode, and the
 * same adapter, exposed as ADAPTER, serializes them. The constructor check allows at most one user
 * operation variant. Equality, hashing and text output cover every field plus the preserved
 * unknown bytes, and the private key is masked in text.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Sign parameters
 *
 */
public class SigningInput(
  public val chain_id: ByteString,
  public val nonce: ByteString,
  public val tx_mode: CallActionTask,
  public val gas_price: ByteString,
  public val gas_limit: ByteString,
  public val max_inclusion_fee_per_gas: ByteString,
  public val max_fee_per_gas: ByteString,
  public val to_address: kotlin.String,
  public val private_key: ByteString,
  public val transaction: Transaction? = null,
  public val user_operation: UserOperation? = null,
  public val user_operation_v0_7: UserOperationV0_7? = null,
  access_list: List<Access> = emptyList(),
  public val eip7702_authorization: Authorization? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningInput, Nothing>(ADAPTER, unknownFields) {
  /**
   * Shorter form for a legacy request: tx_mode is fixed to Legacy, and both max fee fields are
   * empty. No user operation, access list, authorization or unknown bytes are set.
   */
  public constructor(
    chain_id: ByteString,
    nonce: ByteString,
    gas_price: ByteString,
    gas_limit: ByteString,
    to_address: kotlin.String,
    private_key: ByteString,
    transaction: Transaction? = null,
  ) : this(chain_id = chain_id, nonce = nonce, tx_mode = CallActionTask.Legacy, gas_price =
      gas_price, gas_limit = gas_limit, max_inclusion_fee_per_gas = ByteString.EMPTY,
      max_fee_per_gas = ByteString.EMPTY, to_address = to_address, private_key = private_key,
      transaction = transaction, user_operation = null, user_operation_v0_7 = null, access_list =
      emptyList(), eip7702_authorization = null, unknownFields = ByteString.EMPTY)

  /**
   * Stores an immutable copy of the list passed in, so later changes to the caller's list, such as
   * the decoder's mutable accessList, do not reach this message.
   */
  public val access_list: List<Access> = immutableCopyOf("access_list", access_list)

  init {
    // Rejects a message carrying both user operation variants with IllegalArgumentException.
    // Decoding also goes through this constructor, so wire bytes that set both field 11 and field
    // 13 fail to decode.
    require(listOfNotNull(user_operation, user_operation_v0_7).size <= 1) {
      "At most one of user_operation, user_operation_v0_7 may be non-null"
    }
  }

  // This message type has no builder.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Unknown fields take part in the comparison, so two messages with equal declared fields but
   * different preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningInput) return false
    if (unknownFields != other.unknownFields) return false
    if (chain_id != other.chain_id) return false
    if (nonce != other.nonce) return false
    if (tx_mode != other.tx_mode) return false
    if (gas_price != other.gas_price) return false
    if (gas_limit != other.gas_limit) return false
    if (max_inclusion_fee_per_gas != other.max_inclusion_fee_per_gas) return false
    if (max_fee_per_gas != other.max_fee_per_gas) return false
    if (to_address != other.to_address) return false
    if (private_key != other.private_key) return false
    if (transaction != other.transaction) return false
    if (user_operation != other.user_operation) return false
    if (user_operation_v0_7 != other.user_operation_v0_7) return false
    if (access_list != other.access_list) return false
    if (eip7702_authorization != other.eip7702_authorization) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and kept in cachedHashCode, where zero means not yet computed, so a hash that
    // really is zero is recomputed on every call. Each step multiplies by 37 and adds the next
    // field, with null optionals counting as zero.
    var result = cachedHashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chain_id.hashCode()
      result = result * 37 + nonce.hashCode()
      result = result * 37 + tx_mode.hashCode()
      result = result * 37 + gas_price.hashCode()
      result = result * 37 + gas_limit.hashCode()
      result = result * 37 + max_inclusion_fee_per_gas.hashCode()
      result = result * 37 + max_fee_per_gas.hashCode()
      result = result * 37 + to_address.hashCode()
      result = result * 37 + private_key.hashCode()
      result = result * 37 + (transaction?.hashCode() ?: 0)
      result = result * 37 + (user_operation?.hashCode() ?: 0)
      result = result * 37 + (user_operation_v0_7?.hashCode() ?: 0)
      result = result * 37 + access_list.hashCode()
      result = result * 37 + (eip7702_authorization?.hashCode() ?: 0)
      cachedHashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    result += """chain_id=${chain_id}"""
    result += """nonce=${nonce}"""
    result += """tx_mode=${tx_mode}"""
    result += """gas_price=${gas_price}"""
    result += """gas_limit=${gas_limit}"""
    result += """max_inclusion_fee_per_gas=${max_inclusion_fee_per_gas}"""
    result += """max_fee_per_gas=${max_fee_per_gas}"""
    result += """to_address=${sanitize(to_address)}"""
    // The key bytes are never printed: the entry always shows a fixed mask. Optional fields appear
    // only when set or non-empty.
    result += """private_key=██"""
    if (transaction != null) result += """transaction=${transaction}"""
    if (user_operation != null) result += """user_operation=${user_operation}"""
    if (user_operation_v0_7 != null) result += """user_operation_v0_7=${user_operation_v0_7}"""
    if (access_list.isNotEmpty()) result += """access_list=${access_list}"""
    if (eip7702_authorization != null) result += """eip7702_authorization=${eip7702_authorization}"""
    return result.joinToString(prefix = "SigningInput{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * One shared adapter for length-delimited proto3 encoding with no identity value. It is also
     * handed to the Message base class.
     */
    @JvmField
    public val ADAPTER: SigningInputAdapter = SigningInputAdapter(FieldEncoding.LENGTH_DELIMITED,
        SigningInput::class, Syntax.PROTO_3, null)
  }
}
