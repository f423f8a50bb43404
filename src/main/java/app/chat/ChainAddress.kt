/*
 * Pairs an address with an optional chain, printed under the name Result.
 */
package app.chat

data class ChainAddress(
    val address: String,
    val chain: Chain?,
) {
    override fun toString(): String = "Result(address=$address, chain=$chain)"
}
