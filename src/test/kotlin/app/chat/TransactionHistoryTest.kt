/*
 * Checks the history screen's load and the explorer reads under it, against locally served hosts
 * that each test answers by host name. Every request is recorded with its host in asked, so tests
 * can check which explorers were hit and with which query parameters. loadHistoryState reads every
 * chain in WalletSession.addresses and fills three Compose states. TransactionFetcher's reads are
 * checked on their own: Bitcoin change handling and the fall-back to the last good read, and
 * explorer sources tried in order with a rate-limit answer ending the read. tearDown clears the
 * shared address map so it does not carry into the next test.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import app.wallet.ui3.loadHistoryState
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the history screen's load and the explorer reads under it (hosts served locally). */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private val hosts = LocalHosts()
    /**
     * A copy-on-write list, so the test can read it while the request handler appends to it.
     */
    private val asked = CopyOnWriteArrayList<Pair<String, RecordedRequest>>()

    @After
    fun tearDown() {
        hosts.stop()
        // WalletSession.addresses is shared state that loadHistoryState reads.
        WalletSession.addresses.value = emptyMap()
    }

    /**
     * Records each request before answering it, so the order of hosts asked can be checked.
     */
    private fun serve(answer: (String, RecordedRequest) -> okhttp3.mockwebserver.MockResponse) =
        hosts.start { host, request -> asked += host to request; answer(host, request) }

    @Test
    fun historyScreenLoadsEveryChainNewestFirstAndMarksAFailedChainIncomplete() = runBlocking {
        // Only Etherscan answers; the TRON host gets 503. Its failed read is what later marks the
        // history incomplete.
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to ME, Chain.TRON to "TXme", Chain.SOLANA to "")
        // 0xa's sender is ME upper-cased with the 0x prefix kept, and it still counts as outgoing.
        // 0xb moves no value and is left out. 0xc is kept but marked failed.
        serve { host, _ ->
            if (host != "api.etherscan.io") json("down", 503)
            else json(
                """{"status":"1","result":[
                {"hash":"0xa","from":"${ME.uppercase().replace("0X", "0x")}","to":"0xPeer","value":"1500000000000000000","timeStamp":"1700000000","isError":"0"},
                {"hash":"0xb","from":"0xpeer","to":"$ME","value":"0","timeStamp":"1700000050","isError":"0"},
                {"hash":"0xc","from":"0xPeer2","to":"$ME","value":"2000000000000000000","timeStamp":"1700000100","isError":"1"}]}""",
            )
        }
        val records = mutableStateOf<List<TxRecord>>(emptyList())
        val incomplete = mutableStateOf(false)
        val loading = mutableStateOf(true)

        loadHistoryState(records, incomplete, loading)

        val (c, a) = records.value
        // Newest first: 0xc at 1700000100 comes before 0xa at 1700000000.
        assertEquals(listOf("0xc", "0xa"), records.value.map { it.hash })
        assertEquals(Direction.INCOMING, c.direction)
        // The sender 0xPeer2 comes back lower-cased.
        assertEquals("0xpeer2", c.counterparty)
        assertTrue(c.failed)
        // Seconds times 1000: 1700000100 becomes 1700000100000 ms.
        assertEquals(1_700_000_100_000L, c.timeMs)
        assertEquals(Direction.OUTGOING, a.direction)
        // 1500000000000000000 wei over 10^18 is 1.5; compareTo ignores scale, where equals would
        // not.
        assertEquals(0, BigDecimal("1.5").compareTo(a.amount))
        assertEquals("ETH", a.symbol)
        assertTrue(incomplete.value)
        // Loading is cleared even though one chain failed.
        assertFalse(loading.value)
        val etherscan = asked.first { it.first == "api.etherscan.io" }.second.requestUrl!!
        assertEquals("txlist", etherscan.queryParameter("action"))
        // Ethereum's chain id 1 goes in the query.
        assertEquals("1", etherscan.queryParameter("chainid"))
        assertEquals(ME, etherscan.queryParameter("address"))
        assertTrue(asked.any { it.first == "api.trongrid.io" })
    }

    @Test
    fun bitcoinHistoryCountsNoChangeAndFallsBackToTheLastReadWhenTheExplorerFails() = runBlocking {
        // Flipped later so the same served answer can turn into a 503.
        var up = true
        serve { host, request ->
            assertEquals("blockstream.info", host)
            assertEquals("/api/address/$BTC/txs", request.path)
            if (!up) json("down", 503)
            else json(
                """[
                {"txid":"in1","vin":[{"prevout":{"scriptpubkey_address":"bc1other"}}],
                 "vout":[{"scriptpubkey_address":"$BTC","value":50000},{"scriptpubkey_address":"bc1other","value":10000}],
                 "status":{"confirmed":true,"block_time":1700000000}},
                {"txid":"out1","vin":[{"prevout":{"scriptpubkey_address":"$BTC"}}],
                 "vout":[{"scriptpubkey_address":"bc1dest","value":30000000},{"scriptpubkey_address":"$BTC","value":69000000}],
                 "status":{"confirmed":false}},
                {"txid":"none","vin":[{"prevout":{"scriptpubkey_address":"bc1x"}}],"vout":[{"scriptpubkey_address":"bc1y","value":1}],"status":{"confirmed":true}}]""",
            )
        }
        // in1 pays 50000 sat to BTC from another address, so it is incoming 0.0005 BTC. out1
        // spends from BTC, sending 30000000 sat to bc1dest and 69000000 back to BTC as change, so
        // only 0.3 BTC counts. none touches BTC on neither side and is dropped.
        val first = TransactionFetcher.fetchTransactionsSafely(Chain.BITCOIN, null, BTC)
        assertEquals(listOf("in1", "out1"), first.map { it.hash })
        val (received, sent) = first
        assertEquals(Direction.INCOMING, received.direction)
        assertEquals(0, BigDecimal("0.0005").compareTo(received.amount))
        assertEquals("bc1other", received.counterparty)
        assertEquals(1_700_000_000_000L, received.timeMs)
        assertEquals(Direction.OUTGOING, sent.direction)
        assertEquals(0, BigDecimal("0.3").compareTo(sent.amount))
        assertEquals("bc1dest", sent.counterparty)
        // Unconfirmed with no block_time: it is pending and has no time.
        assertTrue(sent.pending)
        assertEquals(null, sent.timeMs)

        up = false
        // The 503 read returns the earlier result unchanged instead of throwing or returning an
        // empty list.
        assertEquals(first, TransactionFetcher.fetchTransactionsSafely(Chain.BITCOIN, null, BTC))
    }

    @Test
    fun explorerSourcesFallBackInOrderAndRateLimitsEndTheRead() = runBlocking {
        // Six decimals, so token values are divided by 10^6.
        val usdc = StableTokenInfo(Chain.BASE, "USDC", "0x833589fCD6eDb6E08f4c7C32D4f71b54bdA02913", 6)
        var rateLimited = false
        serve { host, _ ->
            when (host) {
                "api.etherscan.io" -> if (!rateLimited) json("""{"status":"0","message":"NOTOK","result":"Invalid API Key"}""")
                    else json("""{"status":"0","message":"NOTOK","result":"Max rate limit reached"}""")
                "base.blockscout.com" -> json(
                    """{"result":[{"hash":"0xt","from":"0xpeer","to":"$ME","value":"2500000","timeStamp":"1700000000","isError":"0"},
                    {"hash":"0xz","from":"$ME","to":"0xpeer","value":"0","timeStamp":"1700000001","isError":"0"}]}""",
                )
                else -> json("{}", 404)
            }
        }
        // Etherscan's Invalid API Key answer sends the read on to Blockscout. 2500000 with 6
        // decimals is 2.5, and both rows come back in the served order, including the zero-value
        // 0xz.
        val records = TransactionFetcher.fetchTransactions(Chain.BASE, usdc, ME)
        assertEquals(listOf("0xt", "0xz"), records.map { it.hash })
        assertEquals(0, BigDecimal("2.5").compareTo(records[0].amount))
        assertEquals(listOf("USDC", "USDC"), records.map { it.symbol })
        // asked[1] being Blockscout shows a single Etherscan request came first; no apikey is sent
        // to Blockscout.
        val blockscout = asked[1].second.requestUrl!!
        assertEquals("tokentx", blockscout.queryParameter("action"))
        assertEquals(usdc.contract, blockscout.queryParameter("contractaddress"))
        assertEquals(null, blockscout.queryParameter("apikey"))

        asked.clear()
        rateLimited = true
        val failure = runCatching { TransactionFetcher.fetchTransactions(Chain.ETHEREUM, null, ME) }.exceptionOrNull()
        assertTrue(failure.toString(), failure is ChainHistoryUnavailableException)
        // The rate-limit answer gives three Etherscan requests and none to another host before the
        // read throws.
        assertEquals(List(3) { "api.etherscan.io" }, asked.map { it.first })
    }

    private companion object {
        /**
         * ME is written all lower-case; the first test compares it against an upper-cased copy.
         */
        const val ME = "0x1111111111111111111111111111111111111111"
        const val BTC = "bc1qme"
    }
}
