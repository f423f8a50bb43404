/*
 * Wraps a single Int limit with value equality, a hash memoized in X and a string form that always
 * prints the limit, zero included.
 */
package app.proto

class PriorityFeeLimit(val limit: Int, unknownFields: vn.g_2) : og.f_2<PriorityFeeLimit, Nothing>(
    ADAPTER, unknownFields
) {
    companion object {
        @JvmField
        val ADAPTER = PriorityFeeLimitAdapter(3, PriorityFeeLimit::class, 2, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is PriorityFeeLimit && b() == other.b() && this.limit == other.limit
    }

    /**
     * With b().hashCode() equal to h and a limit of 5, the hash is 37*h + 5, since Int.hashCode()
     * is the int itself; a zero result is never cached and is recomputed on each call.
     */
    override fun hashCode(): Int {
        var i = this.X
        if (i != 0) {
            return i
        }
        i = (b().hashCode() * 37) + this.limit.hashCode()
        this.X = i
        return i
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        val sb = StringBuilder()
        sb.append("limit=")
        sb.append(this.limit)
        arrayList.add(sb.toString())
        return arrayList.joinToString(", ", "PriorityFeeLimit{", "}")
    }
}
