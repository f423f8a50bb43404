/*
 * Encodes and decodes a Transaction message. It has five header fields on tags 1–5 (timestamp,
 * expiration, blockHeader, feeLimit, memo) and fifteen optional contract messages on tags 10–21
 * and 23–25, each handled by that contract type's own ADAPTER. Scalar header fields are left out
 * when zero or empty, and blockHeader and the contracts when null; decode restores exactly those
 * defaults, so a decoded value matches what was encoded. encodedSize, both encode methods, decode
 * and redact all list the same tags, so adding a field means changing all five.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class TransactionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Transaction?,
) : ProtoAdapter<Transaction>(fieldEncoding,type,null,syntax,identity) {
  /**
   * Sums the key-plus-payload size of every field that encode will write, plus the raw unknown
   * bytes. An enclosing message uses this total as a length prefix, so it must match encode byte
   * for byte. Example: with only feeLimit = 1 set, this counts one key byte for tag 4 and one
   * varint byte, 2 in total.
   */
  override fun encodedSize(value: Transaction): Int {
    var size = value.unknownFields.size
    // INT64 is written as a plain varint, so any negative timestamp, expiration or feeLimit costs
    // ten value bytes plus the key.
    if (value.timestamp != 0L) size +=
        ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
    if (value.expiration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.expiration)
    // blockHeader is a nested message, so its size counts the tag, a length prefix and
    // BlockHeader's own encoded size.
    if (value.blockHeader != null) size += BlockHeader.ADAPTER.encodedSizeWithTag(3,
        value.blockHeader)
    if (value.feeLimit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.feeLimit)
    if (value.memo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.memo)
    // Absent contracts are null and add nothing.
    size += TransferContract.ADAPTER.encodedSizeWithTag(10,
        value.transfer)
    size += TransferAssetContract.ADAPTER.encodedSizeWithTag(11, value.transferAsset)
    size += FreezeBalanceContract.ADAPTER.encodedSizeWithTag(12, value.freezeBalance)
    size += UnfreezeBalanceContract.ADAPTER.encodedSizeWithTag(13, value.unfreezeBalance)
    size += UnfreezeAssetContract.ADAPTER.encodedSizeWithTag(14, value.unfreezeAsset)
    size += WithdrawBalanceContract.ADAPTER.encodedSizeWithTag(15, value.withdrawBalance)
    size += VoteAssetContract.ADAPTER.encodedSizeWithTag(16, value.voteAsset)
    size += VoteWitnessContract.ADAPTER.encodedSizeWithTag(17, value.voteWitness)
    size += TriggerSmartContract.ADAPTER.encodedSizeWithTag(18, value.triggerSmartContract)
    size += TransferTRC20Contract.ADAPTER.encodedSizeWithTag(19, value.transferTrc20Contract)
    size += FreezeBalanceV2Contract.ADAPTER.encodedSizeWithTag(20, value.freezeBalanceV2)
    size += UnfreezeBalanceV2Contract.ADAPTER.encodedSizeWithTag(21, value.unfreezeBalanceV2)
    size += WithdrawExpireUnfreezeContract.ADAPTER.encodedSizeWithTag(23, value.withdrawExpireUnfreeze)
    size += DelegateResourceContract.ADAPTER.encodedSizeWithTag(24, value.delegateResource)
    size += UnDelegateResourceContract.ADAPTER.encodedSizeWithTag(25, value.undelegateResource)
    return size
  }

  /**
   * Writes known fields in ascending tag order and then the preserved unknown bytes. The contract
   * calls have no null checks, just as encodedSize counts nothing for null contracts.
   */
  override fun encode(writer: ProtoWriter, value: Transaction) {
    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
    if (value.expiration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiration)
    if (value.blockHeader != null) BlockHeader.ADAPTER.encodeWithTag(writer, 3, value.blockHeader)
    if (value.feeLimit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.feeLimit)
    if (value.memo != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.memo)
    // Nothing here limits a Transaction to a single contract: every non-null contract is written
    // under its own tag.
    TransferContract.ADAPTER.encodeWithTag(writer, 10, value.transfer)
    TransferAssetContract.ADAPTER.encodeWithTag(writer, 11, value.transferAsset)
    FreezeBalanceContract.ADAPTER.encodeWithTag(writer, 12, value.freezeBalance)
    UnfreezeBalanceContract.ADAPTER.encodeWithTag(writer, 13, value.unfreezeBalance)
    UnfreezeAssetContract.ADAPTER.encodeWithTag(writer, 14, value.unfreezeAsset)
    WithdrawBalanceContract.ADAPTER.encodeWithTag(writer, 15, value.withdrawBalance)
    VoteAssetContract.ADAPTER.encodeWithTag(writer, 16, value.voteAsset)
    VoteWitnessContract.ADAPTER.encodeWithTag(writer, 17, value.voteWitness)
    TriggerSmartContract.ADAPTER.encodeWithTag(writer, 18, value.triggerSmartContract)
    TransferTRC20Contract.ADAPTER.encodeWithTag(writer, 19, value.transferTrc20Contract)
    FreezeBalanceV2Contract.ADAPTER.encodeWithTag(writer, 20, value.freezeBalanceV2)
    UnfreezeBalanceV2Contract.ADAPTER.encodeWithTag(writer, 21, value.unfreezeBalanceV2)
    WithdrawExpireUnfreezeContract.ADAPTER.encodeWithTag(writer, 23, value.withdrawExpireUnfreeze)
    DelegateResourceContract.ADAPTER.encodeWithTag(writer, 24, value.delegateResource)
    UnDelegateResourceContract.ADAPTER.encodeWithTag(writer, 25, value.undelegateResource)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Makes the calls of the forward encode in reverse order, so the finished bytes come out the
   * same: tag 1 first and unknown fields last.
   */
  override fun encode(writer: ReverseProtoWriter, value: Transaction) {
    // The reverse writer takes the fields from last to first.
    writer.writeBytes(value.unknownFields)
    UnDelegateResourceContract.ADAPTER.encodeWithTag(writer, 25, value.undelegateResource)
    DelegateResourceContract.ADAPTER.encodeWithTag(writer, 24, value.delegateResource)
    WithdrawExpireUnfreezeContract.ADAPTER.encodeWithTag(writer, 23, value.withdrawExpireUnfreeze)
    UnfreezeBalanceV2Contract.ADAPTER.encodeWithTag(writer, 21, value.unfreezeBalanceV2)
    FreezeBalanceV2Contract.ADAPTER.encodeWithTag(writer, 20, value.freezeBalanceV2)
    TransferTRC20Contract.ADAPTER.encodeWithTag(writer, 19, value.transferTrc20Contract)
    TriggerSmartContract.ADAPTER.encodeWithTag(writer, 18, value.triggerSmartContract)
    VoteWitnessContract.ADAPTER.encodeWithTag(writer, 17, value.voteWitness)
    VoteAssetContract.ADAPTER.encodeWithTag(writer, 16, value.voteAsset)
    WithdrawBalanceContract.ADAPTER.encodeWithTag(writer, 15, value.withdrawBalance)
    UnfreezeAssetContract.ADAPTER.encodeWithTag(writer, 14, value.unfreezeAsset)
    UnfreezeBalanceContract.ADAPTER.encodeWithTag(writer, 13, value.unfreezeBalance)
    FreezeBalanceContract.ADAPTER.encodeWithTag(writer, 12, value.freezeBalance)
    TransferAssetContract.ADAPTER.encodeWithTag(writer, 11, value.transferAsset)
    TransferContract.ADAPTER.encodeWithTag(writer, 10, value.transfer)
    if (value.memo != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.memo)
    if (value.feeLimit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.feeLimit)
    if (value.blockHeader != null) BlockHeader.ADAPTER.encodeWithTag(writer, 3, value.blockHeader)
    if (value.expiration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiration)
    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
  }

  /**
   * Locals start at the same defaults that encode skips, so a missing tag decodes back to zero,
   * empty or null.
   */
  override fun decode(reader: ProtoReader): Transaction {
    var timestamp: Long = 0L
    var expiration: Long = 0L
    var blockHeader: BlockHeader? = null
    var feeLimit: Long = 0L
    var memo: String = ""
    var transfer: TransferContract? = null
    var transferAsset: TransferAssetContract? = null
    var freezeBalance: FreezeBalanceContract? = null
    var unfreezeBalance: UnfreezeBalanceContract? = null
    var unfreezeAsset: UnfreezeAssetContract? = null
    var withdrawBalance: WithdrawBalanceContract? = null
    var voteAsset: VoteAssetContract? = null
    var voteWitness: VoteWitnessContract? = null
    var triggerSmartContract: TriggerSmartContract? = null
    var transferTrc20Contract: TransferTRC20Contract? = null
    var freezeBalanceV2: FreezeBalanceV2Contract? = null
    var unfreezeBalanceV2: UnfreezeBalanceV2Contract? = null
    var withdrawExpireUnfreeze: WithdrawExpireUnfreezeContract? = null
    var delegateResource: DelegateResourceContract? = null
    var undelegateResource: UnDelegateResourceContract? = null
    // Fields may arrive in any order. Each case overwrites its local, so a repeated tag keeps its
    // last occurrence; for blockHeader or a contract, the later message replaces the earlier one
    // and is not merged with it.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> timestamp = ProtoAdapter.INT64.decode(reader)
        2 -> expiration = ProtoAdapter.INT64.decode(reader)
        3 -> blockHeader = BlockHeader.ADAPTER.decode(reader)
        4 -> feeLimit = ProtoAdapter.INT64.decode(reader)
        5 -> memo = ProtoAdapter.STRING.decode(reader)
        10 -> transfer = TransferContract.ADAPTER.decode(reader)
        11 -> transferAsset = TransferAssetContract.ADAPTER.decode(reader)
        12 -> freezeBalance = FreezeBalanceContract.ADAPTER.decode(reader)
        13 -> unfreezeBalance = UnfreezeBalanceContract.ADAPTER.decode(reader)
        14 -> unfreezeAsset = UnfreezeAssetContract.ADAPTER.decode(reader)
        15 -> withdrawBalance = WithdrawBalanceContract.ADAPTER.decode(reader)
        16 -> voteAsset = VoteAssetContract.ADAPTER.decode(reader)
        17 -> voteWitness = VoteWitnessContract.ADAPTER.decode(reader)
        18 -> triggerSmartContract = TriggerSmartContract.ADAPTER.decode(reader)
        19 -> transferTrc20Contract = TransferTRC20Contract.ADAPTER.decode(reader)
        20 -> freezeBalanceV2 = FreezeBalanceV2Contract.ADAPTER.decode(reader)
        21 -> unfreezeBalanceV2 = UnfreezeBalanceV2Contract.ADAPTER.decode(reader)
        // Tag 22 has no case, so like any other unlisted tag it goes to readUnknownField and is
        // kept in unknownFields, where encode writes it out again.
        23 -> withdrawExpireUnfreeze =
            WithdrawExpireUnfreezeContract.ADAPTER.decode(reader)
        24 -> delegateResource = DelegateResourceContract.ADAPTER.decode(reader)
        25 -> undelegateResource = UnDelegateResourceContract.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Transaction(
      timestamp = timestamp,
      expiration = expiration,
      blockHeader = blockHeader,
      feeLimit = feeLimit,
      memo = memo,
      transfer = transfer,
      transferAsset = transferAsset,
      freezeBalance = freezeBalance,
      unfreezeBalance = unfreezeBalance,
      unfreezeAsset = unfreezeAsset,
      withdrawBalance = withdrawBalance,
      voteAsset = voteAsset,
      voteWitness = voteWitness,
      triggerSmartContract = triggerSmartContract,
      transferTrc20Contract = transferTrc20Contract,
      freezeBalanceV2 = freezeBalanceV2,
      unfreezeBalanceV2 = unfreezeBalanceV2,
      withdrawExpireUnfreeze = withdrawExpireUnfreeze,
      delegateResource = delegateResource,
      undelegateResource = undelegateResource,
      unknownFields = unknownFields
    )
  }

  /**
   * Copies the scalars, redacts blockHeader and each non-null contract through that type's own
   * adapter, and drops the unknown bytes at this level; null fields stay null because of the
   * ?.let.
   */
  override fun redact(value: Transaction): Transaction = Transaction(
    timestamp = value.timestamp,
    expiration = value.expiration,
    blockHeader = value.blockHeader?.let(BlockHeader.ADAPTER::redact),
    feeLimit = value.feeLimit,
    memo = value.memo,
    transfer = value.transfer?.let(TransferContract.ADAPTER::redact),
    transferAsset = value.transferAsset?.let(TransferAssetContract.ADAPTER::redact),
    freezeBalance = value.freezeBalance?.let(FreezeBalanceContract.ADAPTER::redact),
    unfreezeBalance = value.unfreezeBalance?.let(UnfreezeBalanceContract.ADAPTER::redact),
    unfreezeAsset = value.unfreezeAsset?.let(UnfreezeAssetContract.ADAPTER::redact),
    withdrawBalance = value.withdrawBalance?.let(WithdrawBalanceContract.ADAPTER::redact),
    voteAsset = value.voteAsset?.let(VoteAssetContract.ADAPTER::redact),
    voteWitness = value.voteWitness?.let(VoteWitnessContract.ADAPTER::redact),
    triggerSmartContract = value.triggerSmartContract?.let(TriggerSmartContract.ADAPTER::redact),
    transferTrc20Contract = value.transferTrc20Contract?.let(TransferTRC20Contract.ADAPTER::redact),
    freezeBalanceV2 = value.freezeBalanceV2?.let(FreezeBalanceV2Contract.ADAPTER::redact),
    unfreezeBalanceV2 = value.unfreezeBalanceV2?.let(UnfreezeBalanceV2Contract.ADAPTER::redact),
    withdrawExpireUnfreeze =
        value.withdrawExpireUnfreeze?.let(WithdrawExpireUnfreezeContract.ADAPTER::redact),
    delegateResource = value.delegateResource?.let(DelegateResourceContract.ADAPTER::redact),
    undelegateResource = value.undelegateResource?.let(UnDelegateResourceContract.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
