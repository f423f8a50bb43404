/*
 * Pairs a stake account with a Long value and gives the pair value equality, a hash memoized in X
 * and a string listing stake_account then value_. equals checks b() before either field.
 */
package app.proto

import hp.ProtoStrings
import s6.CharsetEncoding

class StakeAccountValue(val stakeAccount: String, val value: Long, unknownFields: vn.g_2) :
    og.f_2<StakeAccountValue, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER = StakeAccountValueAdapter(3, StakeAccountValue::class, 2, null)
    }
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is StakeAccountValue) {
            return false
        }
        if (b() != other.b()) {
            return false
        }
        if (stakeAccount != other.stakeAccount) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }
    /**
     * The last step adds value.hashCode(), which for a Long XORs the high 32 bits into the low 32.
     * For 5_000_000_000 that is 705_032_704 xor 1 = 705_032_705. A zero result is never stored and
     * is recomputed.
     */
    override fun hashCode(): Int {
        var result = X
        if (result == 0) {
            result = b().hashCode() * 37
            result = CharsetEncoding.combineStringHash(stakeAccount, result, 37)
            result = value.hashCode() + result
            X = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        ProtoStrings.addStringEntry(stakeAccount, "stake_account=", list)
        ProtoStrings.addLongEntry(value, "value_=", list)
        return list.joinToString(separator = ", ", prefix = "StakeAccountValue{", postfix = "}")
    }
}
