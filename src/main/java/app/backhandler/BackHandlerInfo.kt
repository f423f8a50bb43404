/*
 * Identifies a handler by owner and compositeKey: equality needs both fields to match, and
 * hashCode mixes the same two fields so that equal instances always hash alike.
 */
package app.backhandler

import app.ui3.HandlerInfo

class BackHandlerInfo(
    val compositeKey: Long,
    val owner: Any,
) : HandlerInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        var result = 31 * owner.hashCode()
        result = result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
