// R8 outline of a data class's hashCode step (the push watch entry): (result + value's hash) * factor.
package text

object CharsetEncoding {
    @JvmStatic
    fun mixHash(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
