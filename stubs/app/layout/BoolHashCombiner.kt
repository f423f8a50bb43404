// R8 outline of hashCode steps under a readable name: (result + value's hash) * factor. Holds the
// steps the Solana and Tron messages call; the other call sites' members belong with their own
// stand-ins.
package app.layout

object BoolHashCombiner {
    @JvmStatic
    fun combineLongHash(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun accumulateLongHash(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun combineListHash(result: Int, factor: Int, list: List<*>): Int = (result + list.hashCode()) * factor
}
