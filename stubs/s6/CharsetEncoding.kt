// R8 outline of a hashCode step of Wire messages (Solana): (result + value's hash) * factor.
package s6

object CharsetEncoding {
    @JvmStatic
    fun combineStringHash(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
