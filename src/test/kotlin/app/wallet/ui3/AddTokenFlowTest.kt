package app.wallet.ui3

import androidx.compose.runtime.mutableStateOf
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.StableTokenInfo
import app.chat.TokenStore
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * Adding a token by its contract (job 5) on the "addtoken" route against the servers command: the
 * form reads the token's symbol() and decimals() from the Ethereum node's contract (tokens.tsv's
 * DAI), "Add token" keeps it in the user's tokens, RemoveTokenAction (the asset list's remove) takes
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
        AppFlow.navigate(activity, "addtoken")
        AppFlow.type(activity, activity.getString(R.string.contract_address), contract)
        AppFlow.click(activity, activity.getString(R.string.search))
        AppFlow.awaitText(activity, "DAI")
        val texts = AppFlow.allTexts(activity)
        assertEquals("18", texts[texts.indexOf(activity.getString(R.string.token_decimals)) + 1])
        AppFlow.click(activity, activity.getString(R.string.add_token))

        val token = StableTokenInfo(Chain.ETHEREUM, "DAI", contract, 18)
        assertEquals(listOf(token), TokenStore.customTokens())
        RemoveTokenAction(AssetBalance(Chain.ETHEREUM, "DAI", token, BigDecimal.ONE, BigDecimal.ONE, false), mutableStateOf(null)).invoke()
        assertTrue(TokenStore.customTokens().isEmpty())
        assertTrue(TokenStore.isRemoved(token))

        AppFlow.type(activity, activity.getString(R.string.contract_address), "0x1111111111111111111111111111111111111111")
        AppFlow.click(activity, activity.getString(R.string.search))
        AppFlow.awaitText(activity, activity.getString(R.string.token_not_found))
    }
}
