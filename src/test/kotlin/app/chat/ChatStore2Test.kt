/*
 * Drives ChatStore2 against a MockWebServer that stands in for the chat server. Each
 * refreshThreads call takes one queued rooms response, so every test queues as many responses as
 * it refreshes. Setup points the chatlab server_url preference at that server, stores
 * @me:links.example as the signed-in inbox id and clears ChatStore's read-position cache. The
 * server is shut down after each test.
 */
package app.chat

import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatStore2Test {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /**
     * Two rooms: a DM whose consent is still unknown, with Bob's wallet in mixed case, and a group
     * named Team where the user is admin and Amy is owner.
     */
    private val rooms = """{"rooms":[
        {"room_id":"!dm:links.example","kind":"dm","my_consent":"unknown","joined_at":2000,
         "members":[{"user_id":"@me:links.example"},{"user_id":"@bob:links.example","wallets":["0xABC"]}]},
        {"room_id":"!g:links.example","kind":"group","name":"Team","my_role":"admin","joined_at":1000,
         "members":[{"user_id":"@me:links.example","role":"admin"},{"user_id":"@amy:links.example","role":"owner"}]}
    ]}"""

    @Before
    fun pointAtLocalServer() {
        server.start()
        // The chat account sets its context when it signs in.
        app.lab.AccountRepository.appContext = context
        context.getSharedPreferences("solulu_chatlab", 0).edit()
            .putString("server_url", server.url("/").toString()).commit()
        context.getSharedPreferences("solulu_chat", 0).edit()
            .putString("solulu.chat.inboxid", "@me:links.example").commit()
        ChatStore.lastReadCache = null
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun roomsBecomeThreadsAStrangersChatWaitingAsARequest() = runBlocking {
        server.enqueue(MockResponse().setBody(rooms))
        ChatStore2.refreshThreads(context, true)

        assertEquals("/v1/rooms", server.takeRequest().path)
        // A DM whose consent is unknown lands in the pending list, not the active one.
        val dm = ChatStore2.getPendingThreads().single()
        // The peer address is stored lowercased, so 0xABC becomes 0xabc, and findByPeer matches
        // 0xAbC against it.
        assertEquals("0xabc", dm.direct!!.peerAddress)
        assertEquals(dm, ChatStore2.findByPeer("0xAbC"))
        val group = ChatStore2.getActiveThreads().single().group!!
        assertEquals("Team", group.name)
        // Both members count, the signed-in user included.
        assertEquals(2, group.memberCount)
        assertEquals(UserRole.OWNER, ChatStore2.groupMembers("!g:links.example").single { it.inboxId == "@amy:links.example" }.role)
    }

    @Test
    fun aThreadMarkedReadStaysReadAfterTheNextRefresh() = runBlocking {
        server.enqueue(MockResponse().setBody(rooms))
        server.enqueue(MockResponse().setBody(rooms))
        ChatStore2.refreshThreads(context, true)
        val group = ChatStore2.findThread("!g:links.example")!!
        // With no stored read position, the group begins unread.
        assertTrue(group.isUnread)

        ChatStore2.markAsRead(context, group)
        // Dropping the cache makes the next refresh read the mark back from storage rather than
        // from memory.
        ChatStore.lastReadCache = null
        ChatStore2.refreshThreads(context, true)
        assertFalse(ChatStore2.findThread("!g:links.example")!!.isUnread)
        // Only the marked thread changes, so the DM stays unread.
        assertTrue(ChatStore2.findThread("!dm:links.example")!!.isUnread)
    }

    @Test
    fun aHiddenChatComesBackWhenANewerMessageArrives() = runBlocking {
        // One response for each of the three refreshes below.
        repeat(3) { server.enqueue(MockResponse().setBody(rooms)) }
        ChatStore2.refreshThreads(context, true)
        ChatStore2.hideConversation(context, ChatStore2.findThread("!dm:links.example")!!)
        ChatStore2.refreshThreads(context, true)
        // A hidden thread is left out of the refreshed list.
        assertNull(ChatStore2.findThread("!dm:links.example"))

        // Appends a message from Bob to the DM, timed one second after now and so newer than the
        // hide, with event id $e1 written using an escaped dollar sign.
        app.lab.AccountRepository.state.value = app.lab.AccountRepository.state.value.let {
            it.copy(messages = it.messages + app.lab.LabMessage("!dm:links.example", "@bob:links.example", "hi", System.currentTimeMillis() + 1000, 0L, false, null, "${'$'}e1"))
        }
        ChatStore2.refreshThreads(context, true)
        assertNotNull(ChatStore2.findThread("!dm:links.example"))
    }
}
