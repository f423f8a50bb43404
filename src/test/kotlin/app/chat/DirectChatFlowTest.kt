package app.chat

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.camera.CameraStandIn
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalServers

/**
 * Jobs 10, 11 and 13 from the program's start against the servers command: A imports a wallet (the
 * app makes A's chat account and links A's address); strangers' first messages are message requests
 * on A's side, one accepted (A's reply reaches C), one rejected (D's later message does not reach
 * A). A, on its screens, scans B's chat code,
 * starts the chat and writes (an empty text is not sent); B (its app's requests, sent as that app
 * sends them) answers, and A's chat list shows it unread; B's reaction, message and recall show on
 * A's side, A's recall reaches B; each side's profile nickname shows on the other's; once A
 * blocks B, B's message does not reach A, until A unblocks B on the blocked list.
 */
@RunWith(RobolectricTestRunner::class)
class DirectChatFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(what: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AccountRepository.state.value.log}" }, what)

    /** B's event of [type] with [content] into [room], as B's app encrypts it; its event id. */
    private fun ChatUser.send(machine: OlmMachine, room: String, type: String, content: JSONObject): String {
        val encrypted = JSONObject(machine.encrypt(room, type, content.toString()))
        val body = JSONObject().put("type", "m.room.encrypted").put("content", encrypted).put("txn_id", UUID.randomUUID().toString())
        return request("PUT", "/v1/rooms/$room/send", body).getString("event_id")
    }

    /** The first event of B's sync whose content [matches]. */
    private fun ChatUser.receives(matches: (JSONObject) -> Boolean): JSONObject {
        var found: JSONObject? = null
        waitFor {
            val events = request("GET", "/v1/sync").getJSONArray("events")
            found = (0 until events.length()).map { events.getJSONObject(it) }.firstOrNull { matches(it.getJSONObject("content")) }
            found != null
        }
        return found!!
    }

    /** The last node showing [text] that takes [action] (a dialog's button over the screen's). */
    private fun <T> lastNode(activity: MainActivity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>) =
        AppFlow.nodes(activity).last { text in AppFlow.texts(it) && it.config.getOrNull(action) != null }

    @Test
    fun aFindsBByChatCodeAndTheyTalk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val b = ChatUser()
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val resolve = JSONObject().put("addresses", JSONArray(listOf(a)))
        waitFor { b.request("POST", "/v1/identity/resolve", resolve).getJSONObject("resolved").has(a) }
        val c = ChatUser()
        val cMachine = OlmMachine(c.userId, c.login.getString("device_id"), "", null)
        fun ChatUser.writeToA(machine: OlmMachine, text: String): String {
            val room = request("POST", "/v1/rooms", JSONObject().put("kind", "dm").put("wallet_address", a)).getString("room_id")
            send(machine, room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", text))
            return room
        }

        // C's first message is a message request on A's Messages tab, not a chat; A accepts it, the
        // chat opens and A's reply reaches C.
        val cRoom = c.writeToA(cMachine, "Hello A, Cleo here.")
        AppFlow.click(activity, activity.getString(R.string.messages))
        AppFlow.awaitText(activity, activity.getString(R.string.message_requests))
        assertFalse("Hello A, Cleo here." in AppFlow.allTexts(activity))
        AppFlow.click(activity, activity.getString(R.string.message_requests))
        AppFlow.awaitText(activity, "Hello A, Cleo here.")
        AppFlow.click(activity, activity.getString(R.string.accept))
        waitFor { AppFlow.navController(activity).currentBackStackEntry?.arguments?.getString("threadId") == cRoom }
        assertTrue(ChatStore2.getActiveThreads().any { it.id == cRoom })
        AppFlow.type(activity, "", "Hi Cleo")
        AppFlow.click(activity, activity.getString(R.string.send_message))
        c.receives { it.optString("body") == "Hi Cleo" }

        // D's request, blocked (its Block button), leaves the requests; D's later message does not reach A, C's does.
        activity.onBackPressedDispatcher.onBackPressed()
        AppFlow.idle()
        val d = ChatUser()
        val dMachine = OlmMachine(d.userId, d.login.getString("device_id"), "", null)
        val dRoom = d.writeToA(dMachine, "Hello A, Dan here.")
        AppFlow.awaitText(activity, "Hello A, Dan here.")
        AppFlow.click(activity, activity.getString(R.string.block))
        AppFlow.awaitText(activity, activity.getString(R.string.no_pending_requests))
        assertTrue(ChatStore2.findThread(dRoom)!!.isBlocked)
        d.send(dMachine, dRoom, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "Dan again"))
        c.send(cMachine, cRoom, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "Cleo again"))
        waitFor { AccountRepository.state.value.messages.any { it.body == "Cleo again" } }
        assertTrue(AccountRepository.state.value.messages.none { it.body == "Dan again" })
        activity.onBackPressedDispatcher.onBackPressed()
        AppFlow.idle()

        // A scans B's chat code on the new chat screen, starts the chat and writes; a blank text is not sent.
        AppFlow.navigate(activity, "chatnew")
        AppFlow.click(activity, activity.getString(R.string.scan))
        CameraStandIn.show(chatCodeFor(b.address))
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.start_chatting))
        waitFor { AppFlow.navController(activity).currentDestination?.route == "chat/{threadId}" }
        val room = AppFlow.navController(activity).currentBackStackEntry!!.arguments!!.getString("threadId")!!
        val send = activity.getString(R.string.send_message)
        AppFlow.type(activity, "", "  ")
        assertTrue(AppFlow.nodes(activity).none { send in AppFlow.descriptions(it) })
        AppFlow.type(activity, "", "hello B")
        AppFlow.click(activity, send)
        val hello = b.receives { it.optString("body") == "hello B" }.getString("event_id")
        waitFor { AccountRepository.state.value.messages.any { it.body == "hello B" && !it.pending } }

        // An emoji from the input bar's panel (its button, the unnamed one beside the field) is sent as a message.
        val field = AppFlow.nodes(activity).single { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInRoot
        AppFlow.unlabeled(activity).last { it.boundsInRoot.right <= field.left && it.boundsInRoot.bottom > field.top }
            .config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
        AppFlow.click(activity, "\uD83D\uDE02")
        AppFlow.click(activity, send)
        b.receives { it.optString("body") == "\uD83D\uDE02" }

        // A leaves the conversation (one left open is read); B makes a group with A. B's first message, a reply, and B's reaction
        // to A's: unread in A's chat list, then in the conversation, whose history load takes the reaction for no message.
        activity.onBackPressedDispatcher.onBackPressed()
        AppFlow.idle()
        val reply = JSONObject().put("event_id", hello).put("quote", "hello B")
        b.send(machine, room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hi A").put("reply_to", reply))
        val relation = JSONObject().put("rel_type", "m.annotation").put("event_id", hello).put("key", "👍")
        b.send(machine, room, "m.reaction", JSONObject().put("m.relates_to", relation).put("remove", false))
        val team = b.request("POST", "/v1/rooms", JSONObject().put("kind", "group").put("name", "Team").put("invite", JSONArray().put(AccountRepository.userId))).getString("room_id")
        AppFlow.click(activity, activity.getString(R.string.messages))
        AppFlow.awaitText(activity, "hi A")
        AppFlow.awaitText(activity, "Team")
        assertTrue(ChatStore2.findThread(room)!!.isUnread)
        AppFlow.click(activity, "hi A")
        waitFor { ChatStore2.findThread(room)?.isUnread == false }
        AppFlow.awaitText(activity, "👍 1")
        assertTrue(AccountRepository.state.value.messages.none { it.body.isEmpty() })

        // A forwards its message, from the message menu, into the group B made with A (picked, then Send (1)).
        lastNode(activity, "hello B", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.forward))
        AppFlow.click(activity, "Team")
        AppFlow.click(activity, activity.getString(R.string.send_n, 1))
        waitFor { AccountRepository.state.value.messages.any { it.roomId == team && it.body == "hello B" && !it.pending } }

        // B writes and recalls; A sees both.
        val oops = b.send(machine, room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "oops"))
        AppFlow.awaitText(activity, "oops")
        b.send(machine, room, "m.room.redaction", JSONObject().put("redacts", oops))
        waitFor { "oops" !in AppFlow.allTexts(activity) }

        // A recalls its message from its menu (a long press); B's sync has the redaction.
        lastNode(activity, "hello B", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.recall))
        lastNode(activity, activity.getString(R.string.recall), SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        b.receives { it.optString("redacts") == hello }
        waitFor { "hello B" !in AppFlow.allTexts(activity) }

        // B's profile card names B on A's side; the nickname A saves on its profile screen reaches B.
        b.send(machine, room, "m.solulu.profile", JSONObject().put("nick", "Bob").put("ts", System.currentTimeMillis()))
        AppFlow.awaitText(activity, "Bob")
        AppFlow.navigate(activity, "mynickname")
        AppFlow.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Alice"))
        AppFlow.idle()
        AppFlow.click(activity, "Save")
        b.receives { it.optString("nick") == "Alice" }

        // A blocks B on B's contact page: B's next message is not handed to A.
        AppFlow.navigate(activity, "chatpeer/$room/${b.userId}")
        AppFlow.click(activity, activity.getString(R.string.block))
        lastNode(activity, activity.getString(R.string.block), SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ChatStore2.findThread(room)?.isBlocked == true }
        b.send(machine, room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "spam"))
        val since = AccountRepository.getPreferences(activity).getString("since", null)
        assertFalse("spam" in runBlocking { AccountRepository.request("GET", "/v1/sync?since=$since") })

        // A lets B back from the blocked list (the Messages tab's Contacts tab, its blocked row): Unblock asks, then allows B.
        AppFlow.navController(activity).popBackStack("main", false)
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.messages))
        AppFlow.click(activity, activity.getString(R.string.contacts))
        AppFlow.layoutWindows()
        AppFlow.click(activity, activity.getString(R.string.blocked_contacts))
        AppFlow.click(activity, activity.getString(R.string.unblock))
        AppFlow.awaitText(activity, activity.getString(R.string.unblock_explanation))
        lastNode(activity, activity.getString(R.string.unblock), SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ChatStore2.findThread(room)?.isBlocked == false }

        // Text another app shares into A's (its share sheet's Solulu) goes to the chat picked on the Messages tab.
        app.wallet.ui3.takeShare(android.content.Intent(android.content.Intent.ACTION_SEND).putExtra(android.content.Intent.EXTRA_TEXT, "shared on"))
        AppFlow.navController(activity).popBackStack("main", false)
        AppFlow.idle()
        AppFlow.click(activity, "Team")
        AppFlow.click(activity, activity.getString(R.string.send_n, 1))
        waitFor { AccountRepository.state.value.messages.any { it.roomId == team && it.body == "shared on" && !it.pending } }
    }
}
