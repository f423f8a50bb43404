/*
 * Bundles two private keys as bytes, a blockhash, sender, fee payer and nonce account strings, a
 * flag, an encoding and many optional nested messages into one protobuf message value. The init
 * block rejects any combination with more than one of twelve listed payloads set. Equality and the
 * cached hash cover every field plus the unknown fields, and toString masks both key fields. Wire
 * conversion goes through the adapter stored in the companion.
 */
package app.proto

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Nested messages are nullable, with null meaning not set; the strings, keys, flag and txEncoding
 * are non-null and always present.
 */
class SigningInput(
    val privateKey: ByteString,
    val recentBlockhash: String,
    val v0Msg: Boolean,
    val transferTransaction: Transfer?,
    val delegateStakeTransaction: DelegateStake?,
    val deactivateStakeTransaction: DeactivateStake?,
    val deactivateAllStakeTransaction: DeactivateAllStake?,
    val withdrawTransaction: WithdrawStake?,
    val withdrawAllTransaction: WithdrawAllStake?,
    val createTokenAccountTransaction: CreateTokenAccount?,
    val tokenTransferTransaction: TokenTransfer?,
    val createAndTransferTokenTransaction: CreateAndTransferToken?,
    val createNonceAccount: CreateNonceAccount?,
    val withdrawNonceAccount: WithdrawNonceAccount?,
    val advanceNonceAccount: AdvanceNonceAccount?,
    val sender: String,
    val nonceAccount: String,
    val feePayerPrivateKey: ByteString,
    val feePayer: String,
    val rawMessage: RawMessage?,
    val txEncoding: TxEncoding,
    val priorityFeePrice: PriorityFeePrice?,
    val priorityFeeLimit: PriorityFeeLimit?,
    val tokenTransferToFeePayer: TokenTransferToFeePayer?,
    val transferToFeePayer: Transfer?,
    unknownFields: ByteString
) : Message<SigningInput, Nothing>(SIGNING_INPUT_ADAPTER, unknownFields) {
  /**
   * Only the twelve payloads named here are mutually exclusive. rawMessage, both priority fee
   * fields and both ToFeePayer fields are outside the check and may be set alongside one of them.
   */
  init {
    // Example: with transferTransaction and createNonceAccount both set, countNonNull returns 2,
    // require fails and construction throws IllegalArgumentException with the message below. With
    // none set it returns 0 and passes.
    require(
        countNonNull( transferTransaction, delegateStakeTransaction,
            deactivateStakeTransaction, deactivateAllStakeTransaction, withdrawTransaction,
            withdrawAllTransaction, createTokenAccountTransaction, tokenTransferTransaction,
            createAndTransferTokenTransaction, createNonceAccount, withdrawNonceAccount,
            advanceNonceAccount
        ) <= 1
    ) {
      "At most one of transfer_transaction, delegate_stake_transaction, " +
          "deactivate_stake_transaction, deactivate_all_stake_transaction, " +
          "withdraw_transaction, withdraw_all_transaction, create_token_account_transaction, " +
          "token_transfer_transaction, create_and_transfer_token_transaction, " +
          "create_nonce_account, withdraw_nonce_account, advance_nonce_account may be non-null"
    }
  }

  /**
   * Unknown fields are compared along with every declared field, so inputs differing only in an
   * unrecognised field are unequal. Any change to the field list must be mirrored here, in
   * hashCode and in toString.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningInput) return false
    if (unknownFields != other.unknownFields) return false
    if (privateKey != other.privateKey) return false
    if (recentBlockhash != other.recentBlockhash) return false
    if (v0Msg != other.v0Msg) return false
    if (transferTransaction != other.transferTransaction) return false
    if (delegateStakeTransaction != other.delegateStakeTransaction) return false
    if (deactivateStakeTransaction != other.deactivateStakeTransaction) return false
    if (deactivateAllStakeTransaction != other.deactivateAllStakeTransaction) return false
    if (withdrawTransaction != other.withdrawTransaction) return false
    if (withdrawAllTransaction != other.withdrawAllTransaction) return false
    if (createTokenAccountTransaction != other.createTokenAccountTransaction) return false
    if (tokenTransferTransaction != other.tokenTransferTransaction) return false
    if (createAndTransferTokenTransaction != other.createAndTransferTokenTransaction) return false
    if (createNonceAccount != other.createNonceAccount) return false
    if (withdrawNonceAccount != other.withdrawNonceAccount) return false
    if (advanceNonceAccount != other.advanceNonceAccount) return false
    if (sender != other.sender) return false
    if (nonceAccount != other.nonceAccount) return false
    if (feePayerPrivateKey != other.feePayerPrivateKey) return false
    if (feePayer != other.feePayer) return false
    if (rawMessage != other.rawMessage) return false
    if (txEncoding != other.txEncoding) return false
    if (priorityFeePrice != other.priorityFeePrice) return false
    if (priorityFeeLimit != other.priorityFeeLimit) return false
    if (tokenTransferToFeePayer != other.tokenTransferToFeePayer) return false
    if (transferToFeePayer != other.transferToFeePayer) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached on the message
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps. For
      // example, a running 5 followed by a field hashing to 2 gives 5 * 37 + 2 = 187.
      result = result * 37 + privateKey.hashCode()
      result = result * 37 + recentBlockhash.hashCode()
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
      result = result * 37 + v0Msg.hashCode()
      // An unset message adds 0, but the multiply by 37 still runs, so each later field keeps its
      // position in the sum.
      result = result * 37 + (transferTransaction?.hashCode() ?: 0)
      result = result * 37 + (delegateStakeTransaction?.hashCode() ?: 0)
      result = result * 37 + (deactivateStakeTransaction?.hashCode() ?: 0)
      result = result * 37 + (deactivateAllStakeTransaction?.hashCode() ?: 0)
      result = result * 37 + (withdrawTransaction?.hashCode() ?: 0)
      result = result * 37 + (withdrawAllTransaction?.hashCode() ?: 0)
      result = result * 37 + (createTokenAccountTransaction?.hashCode() ?: 0)
      result = result * 37 + (tokenTransferTransaction?.hashCode() ?: 0)
      result = result * 37 + (createAndTransferTokenTransaction?.hashCode() ?: 0)
      result = result * 37 + (createNonceAccount?.hashCode() ?: 0)
      result = result * 37 + (withdrawNonceAccount?.hashCode() ?: 0)
      result = result * 37 + (advanceNonceAccount?.hashCode() ?: 0)
      result = result * 37 + sender.hashCode()
      result = result * 37 + nonceAccount.hashCode()
      result = result * 37 + feePayerPrivateKey.hashCode()
      result = result * 37 + feePayer.hashCode()
      result = result * 37 + (rawMessage?.hashCode() ?: 0)
      result = result * 37 + txEncoding.hashCode()
      result = result * 37 + (priorityFeePrice?.hashCode() ?: 0)
      result = result * 37 + (priorityFeeLimit?.hashCode() ?: 0)
      result = result * 37 + (tokenTransferToFeePayer?.hashCode() ?: 0)
      result = result * 37 + (transferToFeePayer?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val list = mutableListOf<String>()
    // The key bytes are never printed; a fixed mask shows only that the field exists.
    list += "private_key=██"
    // Strings, the flag and the encoding are always listed, even when empty or default.
    list += "recent_blockhash=" + sanitize(recentBlockhash)
    list += "v0_msg=$v0Msg"
    // Each nested message is listed only when non-null, rendered by its own toString. Given the
    // init check, at most one of this group appears.
    if (transferTransaction != null) list += "transfer_transaction=$transferTransaction"
    if (delegateStakeTransaction != null) list += "delegate_stake_transaction=$delegateStakeTransaction"
    if (deactivateStakeTransaction != null)
      list += "deactivate_stake_transaction=$deactivateStakeTransaction"
    if (deactivateAllStakeTransaction != null)
      list += "deactivate_all_stake_transaction=$deactivateAllStakeTransaction"
    if (withdrawTransaction != null) list += "withdraw_transaction=$withdrawTransaction"
    if (withdrawAllTransaction != null) list += "withdraw_all_transaction=$withdrawAllTransaction"
    if (createTokenAccountTransaction != null)
      list += "create_token_account_transaction=$createTokenAccountTransaction"
    if (tokenTransferTransaction != null)
      list += "token_transfer_transaction=$tokenTransferTransaction"
    if (createAndTransferTokenTransaction != null)
      list += "create_and_transfer_token_transaction=$createAndTransferTokenTransaction"
    if (createNonceAccount != null) list += "create_nonce_account=$createNonceAccount"
    if (withdrawNonceAccount != null) list += "withdraw_nonce_account=$withdrawNonceAccount"
    if (advanceNonceAccount != null) list += "advance_nonce_account=$advanceNonceAccount"
    list += "sender=" + sanitize(sender)
    list += "nonce_account=" + sanitize(nonceAccount)
    list += "fee_payer_private_key=██"
    list += "fee_payer=" + sanitize(feePayer)
    // These remaining optional fields are outside the exclusive group, so any of them can print
    // next to a payload.
    if (rawMessage != null) list += "raw_message=$rawMessage"
    list += "tx_encoding=$txEncoding"
    if (priorityFeePrice != null) list += "priority_fee_price=$priorityFeePrice"
    if (priorityFeeLimit != null) list += "priority_fee_limit=$priorityFeeLimit"
    if (tokenTransferToFeePayer != null) list +=
        "token_transfer_to_fee_payer=$tokenTransferToFeePayer"
    if (transferToFeePayer != null) list += "transfer_to_fee_payer=$transferToFeePayer"
    return list.joinToString(separator = ", ", prefix = "SigningInput{", postfix = "}")
  }

  companion object {
    @JvmField
    val SIGNING_INPUT_ADAPTER: ProtoAdapter<SigningInput> = TransactionAdapter(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, SigningInput::class, com.squareup.wire.Syntax.PROTO_3, null)
  }
}
