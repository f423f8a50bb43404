// R8 outline of a hashCode step of Wire messages (Tron): (result + value's hash) * factor.
package charset

object CharsetEncoding {
    @JvmStatic
    fun accumulateHash(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
