package app.chat

import androidx.compose.runtime.mutableStateOf
import app.lab.AccountRepository
import app.wallet.ui2.RedPacketClaim
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.Explorers
import servers.LocalServers

/**
 * Job 15 from the program's start against the servers command: A (this app, funded on BNB Smart Chain) sends a red
 * packet of 0.01 BNB in 2 shares into a group with B from the chat's form (the contract's quote and create on the
 * local chain 56). B's app claims (its claim signed with the card's key, sent to the relay replacement, which pays it
 * on chain); A's card shows 1 of 2 claimed; B's second claim is refused with the app's reason. A opens the card and
 * claims the other share from its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RedPacketFlowTest {
    private val servers = LocalServers.start("bnb:$A:1")
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(what: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AppFlow.allTexts(activity)} ${AccountRepository.state.value.log}" }, what)

    private fun balance(address: String) = Explorers.number(servers.rpc(56, "eth_getBalance", address, "latest"))

    /** B's claim of [card] as B's app sends it (the card's claim button runs RedPacketClaim); its claimed amount and status text. */
    private fun claim(card: RedPacketCard, wallet: String): Pair<BigDecimal?, String?> = runBlocking {
        val claimed = mutableStateOf<BigDecimal?>(null)
        val status = mutableStateOf<String?>(null)
        @Suppress("UNCHECKED_CAST")
        val task = RedPacketClaim::class.java.constructors.single { it.parameterCount == 5 }
            .newInstance(card, wallet, claimed, mutableStateOf(true), status) as suspend (CoroutineScope) -> Unit
        task(this)
        claimed.value to status.value
    }

    @Test
    fun aSendsTwoSharesAndBClaimsOne() {
        val b = ChatUser()
        activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        waitFor { AccountRepository.state.value.loggedIn && AccountRepository.olmMachine != null }
        b.request("POST", "/v1/rooms", JSONObject().put("kind", "group").put("name", "Friends").put("invite", JSONArray().put(AccountRepository.userId)))
        AppFlow.click(activity, activity.getString(R.string.messages))
        waitFor { "Friends" in AppFlow.allTexts(activity) }
        AppFlow.click(activity, "Friends")

        AppFlow.click(activity, activity.getString(R.string.red_packet_send))
        AppFlow.click(activity, activity.getString(R.string.red_packet_network))
        AppFlow.click(activity, "BNB")
        // The shares start at the members' count (2); a random split's amount is the total.
        AppFlow.type(activity, activity.getString(R.string.red_packet_total_amount), "0.01")
        waitFor { AppFlow.allTexts(activity).any { it.startsWith("Fee:") } }
        AppFlow.click(activity, activity.getString(R.string.red_packet_put_money))
        AppFlow.type(activity, "Enter PIN", "48291637")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        val progress = activity.getString(R.string.red_packet_progress_tap, 0, 2)
        waitFor { progress in AppFlow.allTexts(activity) }
        val card = AccountRepository.state.value.messages.firstNotNullOf { it.redPacket }
        assertEquals(2 to BigInteger.TEN.pow(16).toString(), card.count to card.amount)

        val (share, refused) = claim(card, b.address)
        assertEquals(null, refused)
        assertEquals(share!!.movePointRight(18).toBigIntegerExact(), balance(b.address))
        waitFor { activity.getString(R.string.red_packet_progress_tap, 1, 2) in AppFlow.allTexts(activity) }
        assertEquals(null to activity.getString(R.string.red_packet_already_claimed), claim(card, b.address))

        // A's own claim from the card's detail screen: the other share.
        AppFlow.click(activity, activity.getString(R.string.red_packet_progress_tap, 1, 2))
        AppFlow.click(activity, activity.getString(R.string.red_packet_open))
        waitFor { activity.getString(R.string.red_packet_added_to_wallet) in AppFlow.allTexts(activity) }
        assertEquals(activity.getString(R.string.red_packet_empty), claim(card, "0x" + "3".repeat(40)).second)
    }

    private companion object {
        const val A = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    }
}
