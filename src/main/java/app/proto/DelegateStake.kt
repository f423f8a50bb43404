/*
 * Holds one delegation record (a Long value, a validator key and a stake account) and gives it
 * value equality, a hash kept in X and a readable string. equals, hashCode and toString take the
 * fields in the order validatorPubkey, value, stakeAccount. That is the adapter's field-number
 * order (1, 2, 3), not the constructor order. equals and hashCode check b() before any field.
 */
package app.proto

import app.layout.BoolHashCombiner
import hp.ProtoStrings
import s6.CharsetEncoding

class DelegateStake(
    val value: Long,
    val validatorPubkey: String,
    val stakeAccount: String,
    unknownFields: vn.g_2
) : og.f_2<DelegateStake, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER = DelegateStakeAdapter(3, DelegateStake::class, 2, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DelegateStake) {
            return false
        }
        if (b() != other.b()) {
            return false
        }
        if (validatorPubkey != other.validatorPubkey) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (stakeAccount != other.stakeAccount) {
            return false
        }
        return true
    }

    /**
     * X works as a cache where zero means not yet computed, so a hash that itself comes out as
     * zero is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = X
        if (result == 0) {
            result = b().hashCode() * 37
            result = CharsetEncoding.combineStringHash(validatorPubkey, result, 37)
            result = BoolHashCombiner.combineLongHash(value, result, 37)
            result = stakeAccount.hashCode() + result
            X = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        ProtoStrings.addStringEntry(validatorPubkey, "validator_pubkey=", list)
        ProtoStrings.addLongEntry(value, "value_=", list)
        ProtoStrings.addStringEntry(stakeAccount, "stake_account=", list)
        return list.joinToString(separator = ", ", prefix = "DelegateStake{", postfix = "}")
    }
}
