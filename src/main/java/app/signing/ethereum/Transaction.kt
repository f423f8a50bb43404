/*
 * Models a transaction as a choice among eight kinds: plain transfer, ERC-20 transfer or approve,
 * ERC-721 and ERC-1155 transfer, generic contract call, and smart-contract-wallet batch or
 * execute. Each kind is stored as a nullable field, and at most one may be set. The constructor
 * enforces that rule, while equality, hashing and toString cover every field and serialization
 * goes through ADAPTER.
 */
package app.signing.ethereum

import app.util.OneOf
import okio.ByteString

public class Transaction(
  public val transfer: Transfer? = null,
  public val erc20Transfer: ERC20Transfer? = null,
  public val erc20Approve: ERC20Approve? = null,
  public val erc721Transfer: ERC721Transfer? = null,
  public val erc1155Transfer: Erc1155Transfer? = null,
  public val contractGeneric: ContractGeneric? = null,
  public val scwBatch: SCWalletBatch? = null,
  public val scwExecute: SCWalletExecute? = null,
  unknownFields: okio.ByteString = ByteString.EMPTY,
) : app.codec.primitive.Message<Transaction, Nothing>(ADAPTER, unknownFields) {
  /**
   * The check runs on every construction; when the count exceeds 1, require throws
   * IllegalArgumentException with the message below, so no Transaction object exists in that case.
   */
  init {
    require(OneOf.countNonNull(transfer, erc20Transfer, erc20Approve, erc721Transfer,
        erc1155Transfer, contractGeneric, scwBatch, scwExecute) <= 1) {
      "At most one of transfer, erc20_transfer, erc20_approve, erc721_transfer, erc1155_transfer, contract_generic, scw_batch, scw_execute may be non-null"
    }
  }

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is Transaction) return false
    if (unknownFields != other.unknownFields) return false
    if (transfer != other.transfer) return false
    if (erc20Transfer != other.erc20Transfer) return false
    if (erc20Approve != other.erc20Approve) return false
    if (erc721Transfer != other.erc721Transfer) return false
    if (erc1155Transfer != other.erc1155Transfer) return false
    if (contractGeneric != other.contractGeneric) return false
    if (scwBatch != other.scwBatch) return false
    if (scwExecute != other.scwExecute) return false
    return true
  }

  /**
   * Unset alternatives add 0 to the hash, and the result is cached in super.hashCode, with 0
   * meaning not yet computed.
   */
  public override fun hashCode(): kotlin.Int {
    var result = super.hashCode
    if (result == 0) {
      result = this.unknownFields.hashCode()
      result = result * 37 + (transfer?.hashCode() ?: 0)
      result = result * 37 + (erc20Transfer?.hashCode() ?: 0)
      result = result * 37 + (erc20Approve?.hashCode() ?: 0)
      result = result * 37 + (erc721Transfer?.hashCode() ?: 0)
      result = result * 37 + (erc1155Transfer?.hashCode() ?: 0)
      result = result * 37 + (contractGeneric?.hashCode() ?: 0)
      result = result * 37 + (scwBatch?.hashCode() ?: 0)
      result = result * 37 + (scwExecute?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the set alternative is listed, under its proto field name, so a transaction with none set
   * prints as Transaction{}.
   */
  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    if (transfer != null) result += """transfer=$transfer"""
    if (erc20Transfer != null) result += """erc20_transfer=$erc20Transfer"""
    if (erc20Approve != null) result += """erc20_approve=$erc20Approve"""
    if (erc721Transfer != null) result += """erc721_transfer=$erc721Transfer"""
    if (erc1155Transfer != null) result += """erc1155_transfer=$erc1155Transfer"""
    if (contractGeneric != null) result += """contract_generic=$contractGeneric"""
    if (scwBatch != null) result += """scw_batch=$scwBatch"""
    if (scwExecute != null) result += """scw_execute=$scwExecute"""
    return result.joinToString(separator = ", ", prefix = "Transaction{", postfix = "}")
  }

  public companion object {
    /**
     * Single shared adapter instance for Transaction, also passed to the base Message in the
     * constructor call.
     */
    @kotlin.jvm.JvmField
    public val ADAPTER: TransactionAdapter =
        TransactionAdapter(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
        Transaction::class,
        com.squareup.wire.Syntax.PROTO_3, null)
  }
}
