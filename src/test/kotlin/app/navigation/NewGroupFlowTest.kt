package app.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.ChatContact
import app.chat.ChatUser
import app.chat.WalletKeys
import app.chat.loadContacts
import app.chat.saveContacts
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.LocalServers

/**
 * Job 12 from the app's start against the servers command: A (this app, its wallet imported) adds
 * B by address on the Messages tab's Contacts tab, makes a group with B on route "chatnewgroup";
 * B's app sees it. On the group's info page A asks for approval of joins and takes the link, C asks to join by it and A adds C from the join requests; A makes B admin, B
 * removes C, and A's page shows C gone; the server refuses a member's kick and a removed user's
 * join. A restores C from the group's blocklist, and C may ask to join again. A contact the server
 * does not know leaves the next group's link to share (its info page).
 * A group B makes with A shows in A's open Messages tab; B's contact page opens a direct chat with B,
 * where the link of B's group, sent by B, joins A to it through its card's join sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NewGroupFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        runBlocking { AccountRepository.resetLocalState(org.robolectric.RuntimeEnvironment.getApplication(), "test") }
        LocalServers.stop(servers)
    }

    @Test
    fun aGroupIsMadeJoinedByLinkAndManagedFromItsPages() {
        val b = ChatUser()
        val c = ChatUser()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        waitFor(activity) { AccountRepository.state.value.loggedIn && AccountRepository.olmMachine != null }
        // A adds B on the Messages tab's Contacts tab (its Add field), which opens B's contact page.
        AppFlow.click(activity, activity.getString(R.string.messages))
        AppFlow.click(activity, activity.getString(R.string.contacts))
        // The tab's list is measured in the frame a device draws next (the Robolectric run draws none).
        AppFlow.layoutWindows()
        AppFlow.type(activity, activity.getString(R.string.add_contact_hint), b.address)
        AppFlow.click(activity, activity.getString(R.string.add))
        waitFor(activity) { AppFlow.navController(activity).currentDestination?.route == "chatcontact/{inboxId}" }
        newGroup(activity, b.address)

        // The new group's conversation opens (the form left the back stack); B's app lists A and B in it.
        val nav = AppFlow.navController(activity)
        waitFor(activity) { nav.currentDestination?.route == "chat/{threadId}" }
        assertNotEquals("chatnewgroup", nav.previousBackStackEntry?.destination?.route)
        val room = nav.currentBackStackEntry?.arguments?.getString("threadId")!!
        assertEquals(room, b.request("GET", "/v1/sync").getJSONArray("rooms").getString(0))
        val synced = b.request("GET", "/v1/rooms").getJSONArray("rooms").getJSONObject(0)
        assertEquals(room to "Friends", synced.getString("room_id") to synced.getString("name"))
        assertEquals(setOf(AccountRepository.userId, b.userId), members(synced))

        tap(activity, activity.getString(R.string.group_info))
        // The approve-join row's switch (the row's text beside it is not itself clickable).
        AppFlow.nodes(activity).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        waitFor(activity) { AccountRepository.findRoom(room)?.joinPolicy == "approve" }
        AppFlow.click(activity, activity.getString(R.string.group_qr_and_link))
        waitFor(activity) { AppFlow.allTexts(activity).any { it.startsWith("https://links.example/g/") } }
        val link = WalletKeys.parseWallet(AppFlow.allTexts(activity).first { it.startsWith("https://links.example/g/") })!!
        AppFlow.click(activity, activity.getString(R.string.back))

        // C's app asks to join by the link; A adds C from the join requests.
        val join = JSONObject().put("token", link.token)
        assertTrue(c.request("POST", "/v1/rooms/${link.toRoomId}/join", join).getBoolean("pending"))
        AppFlow.click(activity, activity.getString(R.string.join_requests))
        waitFor(activity) { "Add" in AppFlow.allTexts(activity) }
        AppFlow.click(activity, "Add")
        waitFor(activity) { "Add" !in AppFlow.allTexts(activity) }
        AppFlow.click(activity, activity.getString(R.string.back))
        val cName = "${c.address.take(6)}…${c.address.takeLast(4)}"
        waitFor(activity) { AppFlow.allTexts(activity).any { cName in it } }
        assertEquals(room, c.request("GET", "/v1/rooms").getJSONArray("rooms").getJSONObject(0).getString("room_id"))
        assertTrue(refused { c.request("POST", "/v1/rooms/$room/kick", JSONObject().put("user", b.userId)) }.contains("not an admin"))

        // A makes B admin from B's menu (the first member row's with one: A's own row has none).
        val admin = activity.getString(R.string.role_admin)
        menus(activity).first().config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.make_admin))
        waitFor(activity) { admin in AppFlow.allTexts(activity) }
        b.request("POST", "/v1/rooms/$room/kick", JSONObject().put("user", c.userId))
        waitFor(activity) { AppFlow.allTexts(activity).none { cName in it } }
        assertTrue(refused { c.request("POST", "/v1/rooms/$room/join", join) }.contains("banned"))

        // A lets C back from the group's blocklist (its row's restore, then the question's); C may ask to join again.
        AppFlow.click(activity, activity.getString(R.string.group_blocklist))
        val restore = activity.getString(R.string.restore_to_group)
        waitFor(activity) { restore in AppFlow.allTexts(activity) }
        AppFlow.click(activity, restore)
        val question = activity.getString(R.string.restore_member_warning, "\u0000").substringAfter("\u0000")
        waitFor(activity) { AppFlow.allTexts(activity).any { it.endsWith(question) } }
        AppFlow.click(activity, restore)
        waitFor(activity) { activity.getString(R.string.group_blocklist_empty) in AppFlow.allTexts(activity) }
        assertTrue(c.request("POST", "/v1/rooms/$room/join", join).getBoolean("pending"))
        AppFlow.click(activity, activity.getString(R.string.back))

        // A contact no chat account holds is not taken in: the form offers the new group's link (its info page).
        val stranger = "0x" + "5".repeat(40)
        saveContacts(activity, loadContacts(activity) + ChatContact("@$stranger:links.example", listOf(stranger), null, emptyList(), null))
        newGroup(activity, stranger)
        val share = activity.getString(R.string.share_group_link)
        waitFor(activity) { share in AppFlow.allTexts(activity) }
        AppFlow.click(activity, share)
        waitFor(activity) { nav.currentDestination?.route == "chatgroupinfo/{threadId}" }
        assertEquals(app.chat.ChatStore2.getThreads().map { it.id }.single { it != room }, nav.currentBackStackEntry?.arguments?.getString("threadId"))

        // A group B makes with A shows in A's open Messages tab (the sync's room change, no message in it yet).
        nav.popBackStack("main", false)
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.messages))
        waitFor(activity) { "Friends" in AppFlow.allTexts(activity) }
        b.request("POST", "/v1/rooms", JSONObject().put("kind", "group").put("name", "Team").put("invite", JSONArray().put(AccountRepository.userId)))
        waitFor(activity) { "Team" in AppFlow.allTexts(activity) }

        // B's contact page (the Add field again), its Send message: the direct chat with B, made now.
        AppFlow.click(activity, activity.getString(R.string.contacts))
        AppFlow.layoutWindows()
        AppFlow.type(activity, activity.getString(R.string.add_contact_hint), b.address)
        AppFlow.click(activity, activity.getString(R.string.add))
        waitFor(activity) { activity.getString(R.string.send_message) in AppFlow.allTexts(activity) }
        AppFlow.click(activity, activity.getString(R.string.send_message))
        waitFor(activity) { nav.currentBackStackEntry?.arguments?.getString("threadId").let { it != null && it == app.chat.ChatStore2.findByPeer(b.userId)?.id } }

        // B sends the link of B's group "Club" (open to join) there; the card's Join opens the join sheet, whose
        // Join group joins it, and its Open opens Club's chat.
        val dm = nav.currentBackStackEntry?.arguments?.getString("threadId")!!
        val club = b.request("POST", "/v1/rooms", JSONObject().put("kind", "group").put("name", "Club")).getString("room_id")
        val clubLink = b.request("POST", "/v1/rooms/$club/invite-link", JSONObject()).getString("url")
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        val text = JSONObject(machine.encrypt(dm, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", clubLink).toString()))
        b.request("PUT", "/v1/rooms/$dm/send", JSONObject().put("type", "m.room.encrypted").put("content", text).put("txn_id", "club-link"))
        AppFlow.awaitText(activity, activity.getString(R.string.join_group))
        AppFlow.click(activity, activity.getString(R.string.join_group))
        AppFlow.awaitText(activity, activity.getString(R.string.join_group_named, "Club"))
        AppFlow.click(activity, activity.getString(R.string.join_group))
        AppFlow.awaitText(activity, activity.getString(R.string.open))
        AppFlow.click(activity, activity.getString(R.string.open))
        waitFor(activity) { nav.currentBackStackEntry?.arguments?.getString("threadId") == club }
        assertTrue(AccountRepository.userId in members(b.request("GET", "/v1/rooms/$club")))
    }

    /** A new group "Friends" with [contact] from the main screen's Messages tab (its menu's "New group"): the contact, Next, the name, Create. */
    private fun newGroup(activity: MainActivity, contact: String) {
        AppFlow.navController(activity).popBackStack("main", false)
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.messages))
        menus(activity).single().config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(R.string.new_group))
        AppFlow.click(activity, contact)
        AppFlow.click(activity, activity.getString(R.string.next_step))
        AppFlow.type(activity, activity.getString(R.string.group_name), "Friends")
        AppFlow.click(activity, activity.getString(R.string.create))
    }

    private fun members(room: JSONObject) = room.getJSONArray("members").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("user_id") }.toSet() }

    private fun refused(request: () -> Any): String = runCatching { request() }.exceptionOrNull()?.message.orEmpty()

    /** The menu buttons (the Messages tab's, a member row's): clickables that neither show nor name anything. */
    private fun menus(activity: MainActivity) = AppFlow.nodes(activity).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && AppFlow.texts(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null && AppFlow.editable(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) == null
    }

    /** Taps the button named [description] (an icon's content description). */
    private fun tap(activity: MainActivity, description: String) {
        AppFlow.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
            .config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
    }

    private fun waitFor(activity: MainActivity, condition: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AppFlow.allTexts(activity)}" }, condition)
}
