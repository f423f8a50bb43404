/*
 * Serializes the Transaction oneof by handing each case to that case's own message adapter under a
 * fixed tag, and rebuilds a Transaction from bytes with at most one case set. encodedSize, both
 * encode paths and decode all cover the same eight cases with the same tag numbers, so a change to
 * one case must be made in all four places. Unknown tags are carried through in unknownFields; the
 * forward path writes them after the known cases.
 */
package app.signing.ethereum

import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Reads and writes Transaction, a oneof: transfer (1), erc20_transfer (2), erc20_approve (3),
 * erc721_transfer (4), erc1155_transfer (5), contract_generic (6), scw_batch (7), scw_execute (8).
 * Only the set case is written; if a message carries several, the last one read wins.
 */
public class TransactionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Transaction?,
) : ProtoAdapter<Transaction>(fieldEncoding, type, null, syntax, identity) {
  /**
   * Adds up all eight cases in tag order plus the unknown-field bytes. It must stay in step with
   * both encode methods, which visit the same cases.
   */
  override fun encodedSize(value: Transaction): Int {
    var size = value.unknownFields.size
    size += Transfer.ADAPTER.encodedSizeWithTag(1, value.transfer)
    size += ERC20Transfer.ADAPTER.encodedSizeWithTag(2, value.erc20Transfer)
    size += ERC20Approve.ADAPTER.encodedSizeWithTag(3, value.erc20Approve)
    size += ERC721Transfer.ADAPTER.encodedSizeWithTag(4, value.erc721Transfer)
    size += Erc1155Transfer.ADAPTER.encodedSizeWithTag(5, value.erc1155Transfer)
    size += ContractGeneric.ADAPTER.encodedSizeWithTag(6, value.contractGeneric)
    size += SCWalletBatch.ADAPTER.encodedSizeWithTag(7, value.scwBatch)
    size += SCWalletExecute.ADAPTER.encodedSizeWithTag(8, value.scwExecute)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Transaction) {
    Transfer.ADAPTER.encodeWithTag(writer, 1, value.transfer)
    ERC20Transfer.ADAPTER.encodeWithTag(writer, 2, value.erc20Transfer)
    ERC20Approve.ADAPTER.encodeWithTag(writer, 3, value.erc20Approve)
    ERC721Transfer.ADAPTER.encodeWithTag(writer, 4, value.erc721Transfer)
    Erc1155Transfer.ADAPTER.encodeWithTag(writer, 5, value.erc1155Transfer)
    ContractGeneric.ADAPTER.encodeWithTag(writer, 6, value.contractGeneric)
    SCWalletBatch.ADAPTER.encodeWithTag(writer, 7, value.scwBatch)
    SCWalletExecute.ADAPTER.encodeWithTag(writer, 8, value.scwExecute)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes the pieces in exactly the reverse order of the forward encode: unknown fields first and
   * tag 1 last. Change the two methods together.
   */
  override fun encode(writer: ReverseProtoWriter, value: Transaction) {
    writer.writeBytes(value.unknownFields)
    SCWalletExecute.ADAPTER.encodeWithTag(writer, 8, value.scwExecute)
    SCWalletBatch.ADAPTER.encodeWithTag(writer, 7, value.scwBatch)
    ContractGeneric.ADAPTER.encodeWithTag(writer, 6, value.contractGeneric)
    Erc1155Transfer.ADAPTER.encodeWithTag(writer, 5, value.erc1155Transfer)
    ERC721Transfer.ADAPTER.encodeWithTag(writer, 4, value.erc721Transfer)
    ERC20Approve.ADAPTER.encodeWithTag(writer, 3, value.erc20Approve)
    ERC20Transfer.ADAPTER.encodeWithTag(writer, 2, value.erc20Transfer)
    Transfer.ADAPTER.encodeWithTag(writer, 1, value.transfer)
  }

  /**
   * Every case starts out null, so an empty message decodes to a Transaction with no case set.
   */
  override fun decode(reader: ProtoReader): Transaction {
    var transfer: Transfer? = null
    var erc20Transfer: ERC20Transfer? = null
    var erc20Approve: ERC20Approve? = null
    var erc721Transfer: ERC721Transfer? = null
    var erc1155Transfer: Erc1155Transfer? = null
    var contractGeneric: ContractGeneric? = null
    var scwBatch: SCWalletBatch? = null
    var scwExecute: SCWalletExecute? = null
    val unknownFields = reader.forEachTag { tag ->
      // Reading a case clears the others, so the message keeps at most one.
      val case: Any = when (tag) {
        1 -> Transfer.ADAPTER.decode(reader)
        2 -> ERC20Transfer.ADAPTER.decode(reader)
        3 -> ERC20Approve.ADAPTER.decode(reader)
        4 -> ERC721Transfer.ADAPTER.decode(reader)
        5 -> Erc1155Transfer.ADAPTER.decode(reader)
        6 -> ContractGeneric.ADAPTER.decode(reader)
        7 -> SCWalletBatch.ADAPTER.decode(reader)
        8 -> SCWalletExecute.ADAPTER.decode(reader)
        else -> return@forEachTag reader.readUnknownField(tag)
      }
      // Each safe cast gives null for every type except the one just decoded, so assigning all
      // eight leaves a single case. For example, tag 2 followed by tag 6 leaves only
      // contractGeneric set.
      transfer = case as? Transfer
      erc20Transfer = case as? ERC20Transfer
      erc20Approve = case as? ERC20Approve
      erc721Transfer = case as? ERC721Transfer
      erc1155Transfer = case as? Erc1155Transfer
      contractGeneric = case as? ContractGeneric
      scwBatch = case as? SCWalletBatch
      scwExecute = case as? SCWalletExecute
    }
    // unknownFields is the value forEachTag returns, holding the bytes of the tags that went to
    // readUnknownField.
    return Transaction(transfer, erc20Transfer, erc20Approve, erc721Transfer, erc1155Transfer,
        contractGeneric, scwBatch, scwExecute, unknownFields)
  }

  /**
   * Returns the same instance and changes no case.
   */
  override fun redact(value: Transaction): Transaction = value
}
