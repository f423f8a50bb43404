package app.wallet.ui3

import app.chat.Chain
import app.chat.StableTokenInfo
import app.chat.TokenStore
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * Adding a token by its contract (job 5) on the "addtoken" route against the servers command: the
 * network is chosen in the chain menu; the form reads the token's symbol() and decimals() from the
 * Ethereum node's contract (tokens.tsv's DAI), "Add token" keeps it in the user's tokens; on the
 * asset list a long press asks "Remove token: DAI (Ethereum)" and Remove (RemoveTokenAction) takes
 * it off again; an address with no token behind it is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AddTokenFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() = LocalServers.stop(servers)

    @Test
    fun aTokenFoundByItsContractIsAddedAndRemoved() {
        val contract = "0x6B175474E89094C44Da98b954EedeAC495271d0F"
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "legal winner thank year wave sausage worth useful legal winner thank yellow", "48291637")
        AppFlow.awaitText(activity, "ETHEREUM")
        AppFlow.navigate(activity, "addtoken")
        // The chain choice: the network field (#1) opens its menu; Polygon, then Ethereum again.
        AppFlow.click(activity, "#1")
        AppFlow.click(activity, "POLYGON")
        assertTrue(AppFlow.allTexts(activity).toString(), "POLYGON" in AppFlow.allTexts(activity))
        AppFlow.click(activity, "#1")
        AppFlow.click(activity, "ETHEREUM")
        AppFlow.type(activity, activity.getString(R.string.contract_address), contract)
        AppFlow.click(activity, activity.getString(R.string.search))
        AppFlow.awaitText(activity, "DAI")
        val texts = AppFlow.allTexts(activity)
        assertEquals("18", texts[texts.indexOf(activity.getString(R.string.token_decimals)) + 1])
        AppFlow.click(activity, activity.getString(R.string.add_token))

        val token = StableTokenInfo(Chain.ETHEREUM, "DAI", contract, 18)
        assertEquals(listOf(token), TokenStore.customTokens())
        // Back on the asset list, a long press on the token asks to remove it, naming it by its label.
        AppFlow.click(activity, activity.getString(R.string.back))
        AppFlow.awaitText(activity, "DAI")
        AppFlow.longClick(activity, "DAI")
        assertTrue(AppFlow.allTexts(activity).toString(), "${activity.getString(R.string.remove_token)}: DAI (Ethereum)" in AppFlow.allTexts(activity))
        AppFlow.click(activity, activity.getString(R.string.remove))
        assertTrue(TokenStore.customTokens().isEmpty())
        assertTrue(TokenStore.isRemoved(token))

        AppFlow.navigate(activity, "addtoken")
        AppFlow.type(activity, activity.getString(R.string.contract_address), "0x1111111111111111111111111111111111111111")
        AppFlow.click(activity, activity.getString(R.string.search))
        AppFlow.awaitText(activity, activity.getString(R.string.token_not_found))
    }
}
