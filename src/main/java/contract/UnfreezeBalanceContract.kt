/*
 * Read-only holder for three strings (ownerAddress, resource, receiverAddress) plus the value
 * passed to f_2. It is tied to UnfreezeBalanceContractAdapter through ADAPTER. equals, hashCode
 * and toString cover the same three fields in the same order, and b() is also part of equality and
 * hashing.
 */
package contract

import charset.CharsetEncoding
import format.ProtoStrings
import app.codec.primitive.f_2
import bytes.io.g_2

class UnfreezeBalanceContract(owner_address: String, resource: String, receiver_address: String, unknownFields: g_2) : f_2<UnfreezeBalanceContract, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val ownerAddress: String
    
    @JvmField
    val resource: String
    
    @JvmField
    val receiverAddress: String
    companion object {
        @JvmField
        val ADAPTER = UnfreezeBalanceContractAdapter(3, UnfreezeBalanceContract::class, 2, null) as og.i_2<UnfreezeBalanceContract>
    }
    init {
        ownerAddress = owner_address
        this.resource = resource
        receiverAddress = receiver_address
    }
    
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UnfreezeBalanceContract) {
            return false
        }
        // Because b() is compared first, contracts with equal strings but different b() values
        // count as different.
        if (b() != other.b()) {
            return false
        }
        if (ownerAddress != other.ownerAddress) {
            return false
        }
        if (this.resource != other.resource) {
            return false
        }
        return receiverAddress == other.receiverAddress
    }
    
    // X caches the hash code; 0 means it has not been computed yet.
    override fun hashCode(): Int {
        var result: Int = X
        // As in equals, b() and all three strings contribute to the hash, so contracts that are
        // equal produce the same hash.
        if (result == 0) {
            result = b().hashCode() * 37
            result = CharsetEncoding.accumulateHash(ownerAddress, result, 37)
            result = CharsetEncoding.accumulateHash(this.resource, result, 37)
            X = result + receiverAddress.hashCode()
            result = X
        }
        return result
    }
    
    override fun toString(): String {
        val result = ArrayList<String>()
        ProtoStrings.appendStringField(ownerAddress, "owner_address=", result)
        ProtoStrings.appendStringField(this.resource, "resource=", result)
        // Each entry is added through ProtoStrings, and the list is joined as
        // "UnfreezeBalanceContract{" followed by the entries separated by ", " and a closing "}".
        ProtoStrings.appendStringField(receiverAddress, "receiver_address=", result)
        return result.joinToString(", ", "UnfreezeBalanceContract{", "}")
    }
}
