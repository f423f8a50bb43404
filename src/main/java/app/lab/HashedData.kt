/*
 * Pairs a byte payload with its hash string as a storage operation, with equality and hashCode
 * that compare the bytes by content plus the hash, so equal copies match in maps and sets.
 */
package app.lab

import storage.StorageOp

internal class HashedData(
    val hash: String,
    val data: ByteArray,
) : StorageOp() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HashedData) return false
        if (!data.contentEquals(other.data)) return false
        if (hash != other.hash) return false
        return true
    }

    override fun hashCode(): Int = data.contentHashCode() * 31 + hash.hashCode()

    override fun toString(): String = "Set(data=${data.contentToString()}, hash=$hash)"
}
