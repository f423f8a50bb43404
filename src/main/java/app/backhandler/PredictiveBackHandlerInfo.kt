/*
 * Key for a predictive back handler: two instances are equal exactly when owner and compositeKey
 * both match, and hashCode is 31 times the owner's hash plus the compositeKey hash.
 */
package app.backhandler

import app.ui3.HandlerInfo

class PredictiveBackHandlerInfo(
    val compositeKey: Long,
    val owner: Any,
) : HandlerInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveBackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        var result = 31 * owner.hashCode()
        result = result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
