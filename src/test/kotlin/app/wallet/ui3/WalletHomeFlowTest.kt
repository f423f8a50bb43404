package app.wallet.ui3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chat.Chain
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import cc.solulu.wallet.TestKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * The wallet home (job 4) from the program's start against the servers command: an imported wallet
 * whose Ethereum and BNB Smart Chain addresses the servers funded; "main" lists each balance read
 * from its node at the table's price (tokens.tsv), 0 where nothing was funded, with the total; an
 * asset's page, and its "Receive" page showing the wallet's address on that chain.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHomeFlowTest {
    private val address = "0x58A57ed9d8d624cBD12e2C467D34787555bB1b25"
    private val servers = LocalServers.start("ethereum:$address:1.5,ethereum:$address:USDT:250,bnb:$address:2")

    @After
    fun tearDown() = LocalServers.stop(servers)

    @Test
    fun fundedBalancesAtTheTablesPrices() {
        TestKeyStore.install()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "legal winner thank year wave sausage worth useful legal winner thank yellow", "48291637")
        // 1.5 ETH at $2000, 250 USDT, 2 BNB at $600
        AppFlow.awaitText(activity, "\$4,450.00")
        fun row(name: String) = AppFlow.allTexts(activity).let { it.subList(it.lastIndexOf(name) - 1, it.lastIndexOf(name) + 3) }
        assertEquals(listOf("ETH", "ETHEREUM", "1.5", "\$3,000.00"), row("ETHEREUM"))
        assertEquals(listOf("BNB", "BNB", "2", "\$1,200.00"), row("BNB"))
        // Polygon, which nothing funded, further down the list
        fun scrollTo(index: Int) {
            val list = AppFlow.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            AppFlow.idle()
        }
        scrollTo(TokenListLoader.getTokens().indexOfFirst { it.chain == Chain.POLYGON } + 1)
        assertEquals(listOf("POL", "POLYGON", "0", "\$0.00"), row("POLYGON"))
        scrollTo(0)

        AppFlow.click(activity, "ETHEREUM")
        assertTrue(AppFlow.allTexts(activity).toString(), "1.5 ETH" in AppFlow.allTexts(activity))
        AppFlow.click(activity, activity.getString(R.string.receive))
        assertEquals("receive/{chainId}", AppFlow.navController(activity).currentDestination?.route)
        assertTrue(AppFlow.allTexts(activity).toString(), address in AppFlow.allTexts(activity))
    }
}
