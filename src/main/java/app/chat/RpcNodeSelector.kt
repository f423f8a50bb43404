/*
 * Runs a request against each RPC endpoint of a chain in turn, starting from the endpoint that
 * answered last. requestWithFallback takes the ordered list from buildEndpointList and picks a
 * start index from nodeCache if that entry is fresh. It then walks every endpoint once, wrapping
 * around, and returns the first result. A success on a fallback is remembered for later calls,
 * while a success on the primary clears the memory. Only ChatException moves on to the next
 * endpoint; the last one is rethrown once all have failed.
 */
package app.chat

import cc.solulu.wallet.R
import cc.solulu.wallet.SoluluApplication
import java.util.concurrent.ConcurrentHashMap

object RpcNodeSelector {
    // Per chain: index of the last endpoint that answered, and when it was stored
    private val nodeCache = ConcurrentHashMap<Chain, Pair<Int, Long>>()

    suspend fun <T> requestWithFallback(chain: Chain, block: suspend (String) -> T): T {
        val mirrors = buildEndpointList(chain)
        val now = System.currentTimeMillis()
        // A cached index is used only if it was stored within 600000 ms (ten minutes); otherwise
        // the walk starts at 0, the primary. For example, an entry (2, t) with now - t = 300000
        // starts at 2.
        val startIdx = nodeCache[chain]?.takeIf { now - it.second <= 600000L }?.first ?: 0
        var lastEx: ChatException? = null
        repeat(mirrors.size) { offset ->
            val idx = (startIdx + offset) % mirrors.size
            try {
                val result = block(mirrors[idx])
                if (idx == 0) {
                    nodeCache.remove(chain)
                } else {
                    val cached = nodeCache[chain]
                    // The timestamp is written only when the index changes, so it records when
                    // this index was first stored, not its latest success.
                    if (cached == null || cached.first != idx) {
                        nodeCache[chain] = Pair(idx, System.currentTimeMillis())
                    }
                }
                return result
            } catch (e: ChatException) {
                lastEx = e
            }
        }
        throw lastEx ?: ChatException(SoluluApplication.string(R.string.node_not_responding), 0)
    }

    private fun buildEndpointList(chain: Chain): List<String> {
        val primary = chain.rpcUrl
        // The chain's own rpcUrl is always element 0, which is what index 0 in the cache logic
        // means.
        val fallback: Array<String> = when (chain) {
            Chain.BITCOIN -> arrayOf(primary, "https://mempool.space/api", "https://push.nodehub.example/v1/rest/bitcoin")
            Chain.ETHEREUM -> arrayOf(
                primary,
                "https://eth-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY",
                "https://push.nodehub.example/v1/rpc/ethereum",
            )
            Chain.BNB -> arrayOf(
                primary,
                "https://bsc-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY",
                "https://push.nodehub.example/v1/rpc/bnb",
            )
            else -> arrayOf(primary, "https://push.nodehub.example/v1/rpc/${chain.id}")
        }
        return fallback.asList()
    }
}
