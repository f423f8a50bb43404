/*
 * Holds the six values of a block header as read-only fields and passes the last constructor
 * argument, together with ADAPTER, to the f_2 base. equals, hashCode and toString each go through
 * the same six fields in the same order. equals and hashCode also take b() into account. A field
 * added here must also be added to all three of these methods and to every method of
 * BlockHeaderAdapter.
 */
package contract

import format.ProtoStrings
import app.layout.BoolHashCombiner
import app.codec.primitive.f_2
import bytes.io.g_2

class BlockHeader(timestamp: Long, tx_trie_root: g_2, parent_hash: g_2, number: Long, witness_address: g_2, version: Int, unknownFields: g_2) : f_2<BlockHeader, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val timestamp: Long
    
    @JvmField
    val txTrieRoot: g_2
    
    @JvmField
    val parentHash: g_2
    
    @JvmField
    val number: Long
    
    @JvmField
    val witnessAddress: g_2
    
    @JvmField
    val version: Int
    companion object {
        @JvmField
        val ADAPTER = BlockHeaderAdapter(3, BlockHeader::class, 2, null) as og.i_2<BlockHeader>
    }
    init {
        this.timestamp = timestamp
        txTrieRoot = tx_trie_root
        parentHash = parent_hash
        this.number = number
        witnessAddress = witness_address
        this.version = version
    }
    
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BlockHeader) {
            return false
        }
        // b() is compared before any field, so two headers with identical fields but different b()
        // values are not equal. hashCode folds b() in first so that it stays consistent with this
        // check.
        if (b() != other.b()) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (txTrieRoot != other.txTrieRoot) {
            return false
        }
        if (parentHash != other.parentHash) {
            return false
        }
        if (number != other.number) {
            return false
        }
        if (witnessAddress != other.witnessAddress) {
            return false
        }
        return version == other.version
    }
    
    // X caches the hash code; 0 means it has not been computed yet.
    override fun hashCode(): Int {
        var result: Int = X
        // A header whose complete hash works out to exactly 0 stores 0 again. That value is
        // therefore recomputed on every call instead of being cached.
        if (result == 0) {
            result = b().hashCode() * 37
            result = BoolHashCombiner.accumulateLongHash(timestamp, result, 37)
            result = ProtoStrings.accumulateBytesHash(txTrieRoot, result, 37)
            result = ProtoStrings.accumulateBytesHash(parentHash, result, 37)
            result = BoolHashCombiner.accumulateLongHash(number, result, 37)
            result = ProtoStrings.accumulateBytesHash(witnessAddress, result, 37)
            X = result + version.hashCode()
            result = X
        }
        return result
    }
    
    override fun toString(): String {
        val result = ArrayList<String>()
        ProtoStrings.appendLongField(timestamp, "timestamp=", result)
        ProtoStrings.appendBytesField("tx_trie_root=", result, txTrieRoot)
        ProtoStrings.appendBytesField("parent_hash=", result, parentHash)
        ProtoStrings.appendLongField(number, "number=", result)
        ProtoStrings.appendBytesField("witness_address=", result, witnessAddress)
        // version is appended directly, so it appears even when it is 0. Whether the other entries
        // appear is left to the ProtoStrings helpers.
        result.add("version=$version")
        return result.joinToString(", ", "BlockHeader{", "}")
    }
}
