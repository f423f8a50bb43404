/*
 * Defines an immutable transaction message. It holds a timestamp and an expiration with no
 * defaults, an optional block header, a fee limit, a memo, and at most one of fifteen contract
 * payloads. The constructor enforces the at-most-one rule, so every instance holds zero or one
 * payload. Equality, hashing and the string form all cover every field plus the unknown bytes
 * handed to the base message, and the hash is cached in the base class after the first call.
 * Serialization goes through the companion ADAPTER, which is also passed to the base class, and
 * there is no builder, so the constructor is the only way to create an instance.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only timestamp and expiration must be given. The other fields default to null, 0 or an empty
 * string, and unknownFields defaults to empty bytes, so a directly built transaction carries
 * nothing unrecognised.
 */
class Transaction(
  val timestamp: Long,
  val expiration: Long,
  val blockHeader: BlockHeader? = null,
  val feeLimit: Long = 0L,
  val memo: String = "",
  val transfer: TransferContract? = null,
  val transferAsset: TransferAssetContract? = null,
  val freezeBalance: FreezeBalanceContract? = null,
  val unfreezeBalance: UnfreezeBalanceContract? = null,
  val unfreezeAsset: UnfreezeAssetContract? = null,
  val withdrawBalance: WithdrawBalanceContract? = null,
  val voteAsset: VoteAssetContract? = null,
  val voteWitness: VoteWitnessContract? = null,
  val triggerSmartContract: TriggerSmartContract? = null,
  val transferTrc20Contract: TransferTRC20Contract? = null,
  val freezeBalanceV2: FreezeBalanceV2Contract? = null,
  val unfreezeBalanceV2: UnfreezeBalanceV2Contract? = null,
  val withdrawExpireUnfreeze: WithdrawExpireUnfreezeContract? = null,
  val delegateResource: DelegateResourceContract? = null,
  val undelegateResource: UnDelegateResourceContract? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Transaction, Nothing>(ADAPTER, unknownFields) {
  init {
    // The require throws IllegalArgumentException when two or more payloads are set. For example,
    // passing both transfer and voteWitness counts 2 and fails, while passing none counts 0 and
    // passes. blockHeader is outside this group, so it can always be set alongside a payload.
    require(countNonNull(transfer, transferAsset, freezeBalance, unfreezeBalance, unfreezeAsset,
            withdrawBalance, voteAsset, voteWitness, triggerSmartContract,
            transferTrc20Contract, freezeBalanceV2, unfreezeBalanceV2, withdrawExpireUnfreeze,
            delegateResource, undelegateResource) <= 1) {
      "At most one of transfer, transfer_asset, freeze_balance, unfreeze_balance, unfreeze_asset, withdraw_balance, vote_asset, vote_witness, trigger_smart_contract, transfer_trc20_contract, freeze_balance_v2, unfreeze_balance_v2, withdraw_expire_unfreeze, delegate_resource, undelegate_resource may be non-null"
  }}

  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Checks unknownFields first, then every declared field in declaration order. Two transactions
   * that differ only in which payload slot is filled compare unequal, because one side is null
   * where the other is not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transaction) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (expiration != other.expiration) return false
    if (blockHeader != other.blockHeader) return false
    if (feeLimit != other.feeLimit) return false
    if (memo != other.memo) return false
    if (transfer != other.transfer) return false
    if (transferAsset != other.transferAsset) return false
    if (freezeBalance != other.freezeBalance) return false
    if (unfreezeBalance != other.unfreezeBalance) return false
    if (unfreezeAsset != other.unfreezeAsset) return false
    if (withdrawBalance != other.withdrawBalance) return false
    if (voteAsset != other.voteAsset) return false
    if (voteWitness != other.voteWitness) return false
    if (triggerSmartContract != other.triggerSmartContract) return false
    if (transferTrc20Contract != other.transferTrc20Contract) return false
    if (freezeBalanceV2 != other.freezeBalanceV2) return false
    if (unfreezeBalanceV2 != other.unfreezeBalanceV2) return false
    if (withdrawExpireUnfreeze != other.withdrawExpireUnfreeze) return false
    if (delegateResource != other.delegateResource) return false
    if (undelegateResource != other.undelegateResource) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode works as a cache, with 0 meaning not yet computed. A transaction whose
    // computed hash happens to be 0 is therefore recomputed on every call, giving the same value
    // each time because all fields are vals.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Folds each field into the running value by multiplying by 37 and adding that field's hash,
    // with null fields contributing 0. For example, with empty unknown bytes (hash h) and
    // timestamp 5, this step yields h*37 + 5.
    result = result * 37 + timestamp.hashCode()
    result = result * 37 + expiration.hashCode()
    result = result * 37 + (blockHeader?.hashCode() ?: 0)
    result = result * 37 + feeLimit.hashCode()
    result = result * 37 + memo.hashCode()
    result = result * 37 + (transfer?.hashCode() ?: 0)
    result = result * 37 + (transferAsset?.hashCode() ?: 0)
    result = result * 37 + (freezeBalance?.hashCode() ?: 0)
    result = result * 37 + (unfreezeBalance?.hashCode() ?: 0)
    result = result * 37 + (unfreezeAsset?.hashCode() ?: 0)
    result = result * 37 + (withdrawBalance?.hashCode() ?: 0)
    result = result * 37 + (voteAsset?.hashCode() ?: 0)
    result = result * 37 + (voteWitness?.hashCode() ?: 0)
    result = result * 37 + (triggerSmartContract?.hashCode() ?: 0)
    result = result * 37 + (transferTrc20Contract?.hashCode() ?: 0)
    result = result * 37 + (freezeBalanceV2?.hashCode() ?: 0)
    result = result * 37 + (unfreezeBalanceV2?.hashCode() ?: 0)
    result = result * 37 + (withdrawExpireUnfreeze?.hashCode() ?: 0)
    result = result * 37 + (delegateResource?.hashCode() ?: 0)
    result = result * 37 + (undelegateResource?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  /**
   * timestamp, expiration, fee_limit and memo always appear, even when they are 0 or empty.
   * Nullable fields appear only when set, and labels use the snake_case wire names, so a minimal
   * instance prints as Transaction{timestamp=1, expiration=2, fee_limit=0, memo=…}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """expiration=$expiration"""
    if (blockHeader != null) result += """block_header=$blockHeader"""
    result += """fee_limit=$feeLimit"""
    // Only the memo passes through sanitize, because it is the one free-text field here; the
    // numbers are printed as they are.
    result += """memo=${sanitize(memo)}"""
    if (transfer != null) result += """transfer=$transfer"""
    if (transferAsset != null) result += """transfer_asset=$transferAsset"""
    if (freezeBalance != null) result += """freeze_balance=$freezeBalance"""
    if (unfreezeBalance != null) result += """unfreeze_balance=$unfreezeBalance"""
    if (unfreezeAsset != null) result += """unfreeze_asset=$unfreezeAsset"""
    if (withdrawBalance != null) result += """withdraw_balance=$withdrawBalance"""
    if (voteAsset != null) result += """vote_asset=$voteAsset"""
    if (voteWitness != null) result += """vote_witness=$voteWitness"""
    if (triggerSmartContract != null) result += """trigger_smart_contract=$triggerSmartContract"""
    if (transferTrc20Contract != null) result += """transfer_trc20_contract=$transferTrc20Contract"""
    if (freezeBalanceV2 != null) result += """freeze_balance_v2=$freezeBalanceV2"""
    if (unfreezeBalanceV2 != null) result += """unfreeze_balance_v2=$unfreezeBalanceV2"""
    if (withdrawExpireUnfreeze != null) result += """withdraw_expire_unfreeze=$withdrawExpireUnfreeze"""
    if (delegateResource != null) result += """delegate_resource=$delegateResource"""
    if (undelegateResource != null) result += """undelegate_resource=$undelegateResource"""
    return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Transaction> = TransactionAdapter(
        FieldEncoding.LENGTH_DELIMITED, Transaction::class, Syntax.PROTO_3, null)
  }
}
