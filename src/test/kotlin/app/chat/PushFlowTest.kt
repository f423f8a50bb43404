package app.chat

import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.Notifications
import java.util.UUID
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * Job 20 from the program's start against the servers command: A imports a wallet with notifications
 * allowed; the app registers its push token (from the device-messaging stand-in) with its chat account
 * and sends its watch list. A transfer to A's address on the local node and B's chat message each post
 * A's notification, delivered through the stand-in to the app's PushService; the chat one's tap opens the chats.
 * The transfers between A and the sender (route chatpeertx, a chat's "Transfers between us") list the one received.
 */
@RunWith(RobolectricTestRunner::class)
class PushFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(what: () -> Boolean) = AppFlow.waitFor({ "timed out: ${Notifications.posted().map(Notifications::shows)}" }, what)

    @Test
    fun aTransferAndAChatMessagePostANotificationAndTheTapOpensTheChats() {
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val prefs = PushManager.prefs(activity)
        waitFor { servers.push.watching(Chain.ETHEREUM, a) && prefs.getString("uploadedChatIdentity", "")!!.startsWith("@") }

        // 0.5 ETH to A from the node's own account, as the servers' funding sends it.
        val node = (servers.rpc(1, "eth_accounts") as JSONArray).getString(0)
        servers.rpc(1, "eth_sendTransaction", JSONObject().put("from", node).put("to", a).put("value", "0x6f05b59d3b20000"))
        waitFor { Notifications.posted().any { it.channelId == "solulu_transfer" && "+0.5 ETH" in Notifications.shows(it) } }

        // B writes to A, as B's app sends it.
        val b = ChatUser()
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        val room = b.request("POST", "/v1/rooms", JSONObject().put("kind", "dm").put("wallet_address", a)).getString("room_id")
        val encrypted = JSONObject(machine.encrypt(room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hi A").toString()))
        b.request("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("content", encrypted).put("txn_id", UUID.randomUUID().toString()))
        waitFor { Notifications.posted().any { it.channelId == "solulu_chat" } }

        Notifications.tap(activity, activity.getString(cc.solulu.wallet.R.string.push_channel_chat))
        AppFlow.awaitText(activity, activity.getString(cc.solulu.wallet.R.string.contacts))
        assertEquals(listOf("solulu_transfer"), Notifications.posted().map { it.channelId })

        AppFlow.navigate(activity, "chatpeertx/$node")
        AppFlow.awaitText(activity, activity.getString(cc.solulu.wallet.R.string.received, "ETH"))
    }
}
