/*
 * Tests AccountRepository and the helpers around it against a MockWebServer that startChatServer
 * prepares for each test. The repository is a singleton whose accessToken, olmMachine and state
 * the tests set directly, and tearDown resets its local state before shutting the server down.
 * Most tests answer queued responses in order. The sync tests instead install a dispatcher that
 * hands out a queue of sync bodies and then empty syncs while startSyncLoop runs in the
 * background. Those tests poll with short sleeps, at most 400 times 20 ms, until the loop's effect
 * shows in state or storage.
 */
package app.lab

import app.chat.startChatServer
import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val server = MockWebServer()
    private lateinit var context: Context

    @Before
    fun setUp() {
        // The Robolectric application context, used for preferences and the cache files the
        // repository writes.
        context = RuntimeEnvironment.getApplication()
        startChatServer(server, context)
    }

    @After
    fun tearDown() {
        // Runs after every test, so one test's token, machine or state does not leak into the
        // next.
        runBlocking { AccountRepository.resetLocalState(context, "test") }
        server.shutdown()
    }

    /**
     * JSON responses for enqueueing or for the sync dispatcher.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun syncLoopKeepsTheCursorAndStopsOnRequest() = runBlocking {
        // A stored access token and user id are what let login succeed without a request.
        AccountRepository.getPreferences(context).edit().putString("access_token", "t").putString("user_id", "@u").commit()
        assertTrue(AccountRepository.login(context))
        // The two answers go, in order, to the backup version check and the first sync; the second
        // sync then sends that sync's next_batch b1 as since.
        server.enqueue(json("""{}"""))
        server.enqueue(json("""{"next_batch":"b1","rooms":[]}"""))

        AccountRepository.startSyncLoop()
        assertEquals("/v1/backup/version", server.takeRequest().path)
        assertEquals("/v1/sync?timeout=30000", server.takeRequest().path)
        assertEquals("/v1/sync?timeout=30000&since=b1", server.takeRequest().path)
        // The cursor b1 is stored and can be read back.
        assertEquals("b1", AccountRepository.recoverSyncToken(context))
        AccountRepository.stopSyncLoop()
        var waited = 0
        // Polls up to 400 times at 20 ms each, about 8 s, for the background loop to end.
        while (AccountRepository.state.value.syncing && waited++ < 400) Thread.sleep(20)
        assertFalse(AccountRepository.state.value.syncing)
    }

    @Test
    fun mediaUploadSendsOnlyCiphertextAndReturnsItsKey() = runBlocking {
        AccountRepository.accessToken = "tok"
        // toByte wraps, so the 1000 bytes run 0..127, -128..-1 and repeat.
        val data = ByteArray(1000) { it.toByte() }
        // The upload answer points the PUT at this same server and names the media's mxc URL.
        server.enqueue(json(JSONObject().put("upload_url", server.url("/blob/1").toString()).put("url", "mxc://lab/1").toString()))
        server.enqueue(MockResponse().setResponseCode(200))

        val content = MediaUploader(data, "image", "image/png", "a.png", 0, null, null).upload()

        assertEquals("/v1/media/upload", server.takeRequest().path)
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        val ciphertext = put.body.readByteArray()
        // 1016 is the 1000 data bytes plus the 16-byte tag of 128-bit GCM, so the PUT body carries
        // nothing else.
        assertEquals(1016, ciphertext.size)
        // Key and nonce come back as unpadded base64 in the content; decrypting the PUT body with
        // them restores the data.
        val key = Base64.decode(content.getString("key"), Base64.NO_PADDING)
        val nonce = Base64.decode(content.getString("nonce"), Base64.NO_PADDING)
        val plain = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }.doFinal(ciphertext)
        assertArrayEquals(data, plain)
        assertEquals("mxc://lab/1", content.getString("url"))
        // No duration_ms is added for this image upload.
        assertFalse(content.has("duration_ms"))
    }

    @Test
    fun requestsFailWithTheServersErrorOrWithoutAServer() = runBlocking {
        // The error field of a 404's JSON body becomes the exception's message.
        server.enqueue(json("""{"error":"房间不存在"}""").setResponseCode(404))
        try {
            AccountRepository.apiRequest("GET", "/v1/rooms/x/bans", null)
            fail()
        } catch (e: LabException) {
            assertEquals("房间不存在", e.message)
        }
        // With an empty server URL the request fails with the repository's own message.
        AccountRepository.getPreferences(context).edit().putString("server_url", "").commit()
        try {
            AccountRepository.apiRequest("GET", "/v1/rooms", null)
            fail()
        } catch (e: LabException) {
            assertEquals("未配置聊天服务器", e.message)
        }
    }
    @Test
    fun bansTakeTheFirstWalletOrTheAddressInTheUserIdAndResolveFailsSoftly() = runBlocking {
        AccountRepository.accessToken = "tok"
        // A user id holding 0x and 40 hex digits in upper case.
        val uid = "@0x" + "AB".repeat(20) + ":lab"
        // The first ban has wallets, so its first one is used, lower-cased. The second has only an
        // address-like user id, which is lower-cased. The third has neither, so its user id stands
        // for itself. The fourth has no user_id and is dropped.
        server.enqueue(json("""{"bans":[{"user_id":"@x:lab","wallets":["0xAA","0xbb"]},{"user_id":"$uid"},{"user_id":"@bob:lab"},{"wallets":["0xcc"]}]}"""))
        // Answers the identity lookup below with a 500.
        server.enqueue(MockResponse().setResponseCode(500))

        // Called with "!r" and 0, it reads the room's ban list.
        val bans = RoomApiCoroutine("!r", 0).invoke(null)
        assertEquals(listOf("@x:lab" to "0xaa", uid to "0x" + "ab".repeat(20), "@bob:lab" to "@bob:lab"), bans)
        assertEquals("/v1/rooms/!r/bans", server.takeRequest().path)
        // A failed identity lookup answers null instead of throwing.
        assertEquals(null, RoomApiCoroutine("0xABC", 1).invoke(null))
        // The address is lower-cased in the lookup body.
        assertEquals("""{"addresses":["0xabc"]}""", server.takeRequest().body.readUtf8())
    }
    @Test
    fun aSendWithoutTheCryptoMachineMarksTheLocalCopyFailed() = runBlocking {
        AccountRepository.accessToken = "tok"
        // No olmMachine is set here, so there is nothing to encrypt with.
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true)

        app.chat.ChatStore2.sendText(context, "!r", "hi")

        val message = AccountRepository.state.value.messages.single()
        assertEquals("hi", message.body)
        assertFalse(message.pending)
        // The failed copy is kept in state and is not pending.
        assertEquals("引擎未开", message.error)
        // The send stops before any request reaches the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aTextIsSentUnderTheLoginTokenTheCryptoMachineIsHandedWith() = runBlocking {
        AccountRepository.accessToken = "tok"
        // The machine is built for @me:lab, with @me:lab and @p:lab passed as the room's users.
        AccountRepository.olmMachine = app.chat.plainMachine("@me:lab", "@me:lab", "@p:lab")
        // A dm room with both users as members, so the send has somewhere to go.
        val room = LabRoom("!r", "dm", "", listOf("@me:lab", "@p:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room))
        // In a raw string, ${'$'} writes a literal $, so the event id is $e1.
        server.enqueue(json("""{"event_id":"${'$'}e1"}"""))

        app.chat.ChatStore2.sendText(context, "!r", "hi")

        // ServiceProvider 3 hands sendRawEvent the machine with the login token, which the send goes under.
        val send = server.takeRequest()
        // The send goes to the room's send path under the bearer token set above.
        assertEquals("/v1/rooms/!r/send" to "Bearer tok", send.path to send.getHeader("Authorization"))
        assertEquals("hi", app.chat.sentEvent(send.body.readUtf8()).getJSONObject("content").getString("body"))
        // The local copy takes the server's event id and stops being pending.
        assertEquals("${'$'}e1" to false, AccountRepository.state.value.messages.single().let { it.eventId to it.pending })
    }

    /** A to-device room key for [session] of room !r, as @p:lab's device P (the stand-in machine) shares it. */
    private fun roomKey(session: String) = JSONObject().put("type", "m.room.encrypted").put("sender", "@p:lab").put("content",
        JSONObject().put("algorithm", "m.plaintext").put("type", "m.room_key").put("device_id", "P")
            .put("content", JSONObject().put("room_id", "!r").put("session_id", session)))

    /** @me:lab logged in with the stand-in crypto machine, its sync loop answered by [syncs] in turn (then empty syncs). */
    private fun syncFrom(syncs: java.util.Queue<JSONObject>) {
        // Each sync request takes the next queued body, or an empty object once the queue is
        // empty; every other path gets {}.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                json(if (request.path!!.startsWith("/v1/sync")) (syncs.poll() ?: JSONObject()).toString() else "{}")
        }
        // Logged in with a token, a machine and a user id, so the sync loop can run and decrypt.
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = app.chat.plainMachine()
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true)
        // The loop runs in the background, so callers poll for its effects.
        AccountRepository.startSyncLoop()
    }

    @Test
    fun aMediaMessageWithABadThumbnailShowsWithoutItAndTheCursorMovesOn() = runBlocking {
        // The thumbnail is not valid base64.
        val media = JSONObject().put("kind", "image").put("url", "mxc://lab/1").put("thumb", "not base64!")
        // One sync with cursor b1, carrying a media message from @p:lab in room !r.
        val syncs = java.util.concurrent.ConcurrentLinkedQueue(listOf(JSONObject().put("next_batch", "b1").put("events", JSONArray().put(
            app.chat.syncedEvent("!r", "@p:lab", JSONObject().put("type", "m.room.message").put("content", JSONObject().put("body", "pic").put("media", media)))))))
        syncFrom(syncs)
        var waited = 0
        // The cursor only reaches b1 once that sync has been handled, bad thumbnail and all.
        while (AccountRepository.recoverSyncToken(context) != "b1" && waited++ < 400) Thread.sleep(20)
        // The attachment is still there; only its thumbnail is null.
        assertNull(AccountRepository.state.value.messages.single().attachment!!.thumb)
    }

    @Test
    fun aMessageWhoseRoomKeyComesOnALaterSyncShows() = runBlocking {
        // A plaintext-algorithm event for session s1 from device P.
        val hi = JSONObject().put("room_id", "!r").put("sender", "@p:lab").put("event_id", "${'$'}e1").put("type", "m.room.encrypted")
            .put("content", JSONObject().put("algorithm", "m.plaintext").put("session_id", "s1").put("device_id", "P")
                .put("event_type", "m.room.message").put("body", "hi"))
        // The first sync brings the message, with a key of another of P's sessions; its own key comes on the next.
        val syncs = java.util.concurrent.ConcurrentLinkedQueue(listOf(JSONObject().put("to_device", JSONArray().put(roomKey("s0"))).put("events", JSONArray().put(hi)),
            JSONObject().put("to_device", JSONArray().put(roomKey("s1")))))
        // The first sync brings the key for s0 and the message; the second brings the key for s1.
        syncFrom(syncs)
        var waited = 0
        // The message can only appear after the second sync delivers s1's key.
        while (AccountRepository.state.value.messages.isEmpty() && waited++ < 400) Thread.sleep(20)
        assertEquals("${'$'}e1" to "hi", AccountRepository.state.value.messages.single().let { it.eventId to it.body })
        // Both queued syncs have been taken.
        assertTrue(syncs.isEmpty())
    }

    @Test
    fun aGroupAvatarAnotherMemberSetsIsKeptUntilTheyRemoveIt() = runBlocking {
        // A sync carrying one room-meta event for group !g with the given avatar.
        fun meta(avatar: JSONObject) = JSONObject().put("events", JSONArray().put(app.chat.syncedEvent("!g", "@p:lab",
            JSONObject().put("type", "m.solulu.room_meta").put("content", JSONObject().put("avatar", avatar)))))
        // An avatar with data and hash h1.
        val syncs = java.util.concurrent.ConcurrentLinkedQueue(listOf(meta(JSONObject().put("data", "AQID").put("hash", "h1"))))
        syncFrom(syncs)
        var waited = 0
        // The cache's map is written last (after the file), so the waits read it.
        while ("!g" !in app.chat.GroupAvatarCache.loadMap(context) && waited++ < 400) Thread.sleep(20)
        // The map records the avatar's hash for the room.
        assertEquals("h1", app.chat.GroupAvatarCache.loadMap(context)["!g"])
        // The avatar file was written too.
        assertNotNull(app.chat.GroupAvatarCache.load(context, "!g"))
        // Removed: the room meta's empty avatar.
        syncs.add(meta(JSONObject()))
        // Waits for the next sync to take the empty avatar and drop the room from the map.
        waited = 0
        while ("!g" in app.chat.GroupAvatarCache.loadMap(context) && waited++ < 400) Thread.sleep(20)
        assertFalse("!g" in app.chat.GroupAvatarCache.loadMap(context))
        // The cached file is gone along with the map entry.
        assertNull(app.chat.GroupAvatarCache.load(context, "!g"))
    }
}
