package app.navigation

import app.chat.ChatStore
import app.chat.ChatUser
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import cc.solulu.wallet.TestKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.LocalServers

/**
 * Job 12 from the app's start against the servers command. Route "chatnewgroup": a name and a named
 * contact chosen, Create; the first commit's createGroupAndShare creates the room inviting the
 * contact's chat identity (not the name the picker shows), the new group's conversation opens, and
 * the contact's app lists the group with this user as its owner.
 */
@RunWith(RobolectricTestRunner::class)
class NewGroupFlowTest {
    private val servers = LocalServers.start()

    @After
    fun stop() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    @Test
    fun creatingAGroupInvitesTheChosenContactAndOpensTheGroup() {
        val bob = ChatUser()
        RuntimeEnvironment.getApplication().getSharedPreferences("solulu_chat", 0).edit().putString("solulu.chat.contacts",
            """[{"inboxId":"${bob.userId}","addresses":["${bob.address}"],"localName":"Bob","userId":"${bob.userId}"}]""").commit()
        ChatStore.contactsCache = null
        TestKeyStore.install()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        waitFor(activity) { AccountRepository.state.value.loggedIn }
        AppFlow.navigate(activity, "chatnewgroup")
        AppFlow.type(activity, activity.getString(R.string.group_name), "Friends")
        AppFlow.click(activity, "Bob")
        AppFlow.click(activity, activity.getString(R.string.create))

        val nav = AppFlow.navController(activity)
        waitFor(activity) { nav.currentDestination?.route == "chat/{threadId}" }
        val group = bob.request("GET", "/v1/rooms").getJSONArray("rooms").getJSONObject(0)
        assertEquals(nav.currentBackStackEntry?.arguments?.getString("threadId") to "Friends", group.getString("room_id") to group.getString("name"))
        val members = group.getJSONArray("members").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        assertEquals(listOf(AccountRepository.userId to "owner", bob.userId to "member"), members.map { it.getString("user_id") to it.getString("role") })
        // The form left the back stack: back from the new group skips it.
        assertNotEquals("chatnewgroup", nav.previousBackStackEntry?.destination?.route)
    }

    private fun waitFor(activity: MainActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${AppFlow.allTexts(activity)}" }
            Thread.sleep(20)
            AppFlow.idle()
        }
    }
}
