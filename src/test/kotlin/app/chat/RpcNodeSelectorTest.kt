/*
 * Checks RpcNodeSelector.requestWithFallback, which tries the chain's own rpcUrl and then further
 * nodes in a fixed order and returns the first result. A later call starts at the node that
 * answered last time. When every node fails, the error from the last node is rethrown unchanged.
 */
package app.chat

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RpcNodeSelectorTest {
    @Test
    fun fallsBackAndRemembersTheNodeThatAnswered() = runBlocking {
        val tried = mutableListOf<String>()
        val first = RpcNodeSelector.requestWithFallback(Chain.POLYGON) { url ->
            tried += url
            // The chain's own node fails, so the second node's answer is returned.
            if (url == Chain.POLYGON.rpcUrl) throw ChatException("down", 0) else "ok"
        }
        assertEquals("ok", first)
        // This block succeeds at once, so only the remembered node is tried, which puts the
        // nodehub URL in the list twice.
        RpcNodeSelector.requestWithFallback(Chain.POLYGON) { url -> tried += url }
        assertEquals(
            listOf(Chain.POLYGON.rpcUrl, "https://push.nodehub.example/v1/rpc/polygon", "https://push.nodehub.example/v1/rpc/polygon"),
            tried,
        )
    }

    @Test
    fun everyNodeFailingThrowsTheLastError() = runBlocking {
        val tried = mutableListOf<String>()
        val last = ChatException("third", 0)
        val thrown = runCatching {
            RpcNodeSelector.requestWithFallback(Chain.BITCOIN) { url ->
                tried += url
                // The third and last node throws last, so assertSame shows that exact exception
                // comes out.
                throw if (tried.size == 3) last else ChatException("down", 0)
            }
        }.exceptionOrNull()
        assertSame(last, thrown)
        // The order in which the three Bitcoin nodes are tried.
        assertEquals(listOf(Chain.BITCOIN.rpcUrl, "https://mempool.space/api", "https://push.nodehub.example/v1/rest/bitcoin"), tried)
    }
}
