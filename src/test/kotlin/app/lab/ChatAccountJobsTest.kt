/*
 * Tests two AccountRepository flows against a MockWebServer whose dispatcher records each request
 * as "METHOD path body" and answers by path. One test swaps in an olm machine that yields a single
 * key-backup request, runs the sync loop and checks the upload. The other seeds an encrypted
 * archive and a last-read preference under the id conv1, then checks that loginWithKey moves both
 * to the room id that /v1/rooms gives. The dispatcher is set before startChatServer runs, and
 * tearDown stops the sync loop before it resets state and closes the archive.
 */
package app.lab

import app.chat.startChatServer
import android.content.Context
import app.chat.ArchiveDatabase
import app.chat.ChatStore
import com.trustwallet.core.PrivateKey
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.gallarel.rustcomponents.sdk.crypto.NoHandle
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat account's key backup after a sync (job 11) and the old archive's move to rooms at login (job 22). */
@RunWith(RobolectricTestRunner::class)
class ChatAccountJobsTest {
    private val server = MockWebServer()
    /**
     * The dispatcher runs on the server's threads while the test thread reads, so a copy-on-write
     * list keeps the reads consistent.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()
    private lateinit var context: Context

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // A GET has an empty body, so its entry ends in a trailing space, as in "GET
                // /v1/backup/version ".
                requests.add(request.method + " " + path + " " + request.body.readUtf8())
                val body = when {
                    path == "/v1/login" -> """{"user_id":"@me:lab","device_id":"D1","access_token":"tok"}"""
                    // This one room ties conv1 to !room1:lab, the mapping the migration test
                    // expects after login.
                    path == "/v1/rooms" -> """{"rooms":[{"room_id":"!room1:lab","kind":"dm","xmtp_id":"conv1","members":[]}]}"""
                    // The backup PUT must carry this version as ?version=3.
                    path == "/v1/backup/version" -> """{"version":"3"}"""
                    path.startsWith("/v1/sync") -> """{"next_batch":"b1"}"""
                    else -> "{}"
                }
                // Each sync answer is held back 50 ms, so the loop makes a paced series of
                // requests.
                return MockResponse().setBody(body).setBodyDelay(if (path.startsWith("/v1/sync")) 50 else 0, TimeUnit.MILLISECONDS)
            }
        }
        context = RuntimeEnvironment.getApplication()
        startChatServer(server, context)
    }

    @After
    fun tearDown() {
        // The loop is stopped first, so no background sync runs while local state is reset and the
        // server shuts down.
        AccountRepository.stopSyncLoop()
        runBlocking { AccountRepository.resetLocalState(context, "test") }
        ArchiveDatabase.database?.close()
        // The open database is kept in a static field, so clearing it makes the next test open its
        // own.
        ArchiveDatabase.database = null
        server.shutdown()
    }

    @Test
    fun theSyncUploadsTheRoomKeysUnderTheServersBackupVersion() {
        // A token and a logged-in state are set directly, so no login request comes before the
        // backup version GET.
        AccountRepository.accessToken = "tok"
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true)
        AccountRepository.olmMachine = object : OlmMachine(NoHandle) {
            // The flag makes backupRoomKeys return one request and then null, so exactly one
            // upload is made.
            var pending = true
            override fun backupRoomKeys(): Request? =
                if (pending) Request.KeysBackup("k1", "3", """{"!r":{"sessions":{"s1":{},"s2":{}}}}""").also { pending = false } else null
            override fun markRequestAsSent(requestId: String, requestType: RequestType, responseBody: String) = Unit
            override fun close() = Unit
        }

        AccountRepository.startSyncLoop()
        var tries = 0
        // Polls every 10 ms for up to about 3 s until a log entry holds the marker; a timeout
        // surfaces through the assertions below.
        while (AccountRepository.state.value.log.none { "已备份" in it } && tries++ < 300) Thread.sleep(10)

        // The version is fetched before anything else, including the first sync.
        assertEquals("GET /v1/backup/version ", requests.first())
        // The PUT sends the request's body unchanged, under the version "3" taken from the server.
        assertTrue("$requests", "PUT /v1/backup/keys?version=3 {\"!r\":{\"sessions\":{\"s1\":{},\"s2\":{}}}}" in requests)
        assertTrue(AccountRepository.state.value.log.toString(), "已备份 2 个房间密钥" in AccountRepository.state.value.log)
    }

    @Test
    fun theLoginMovesTheOldArchivesConversationsToTheirRooms() = runBlocking {
        AndroidKeyStore.install()
        // The database key is stored under this alias, and the archive is opened with the same
        // bytes, so login can reopen it.
        ChatStore.encryptAndStore(context, "solulu.chat.dbkey", "archive-key")
        ArchiveDatabase.open(context, "archive-key".toByteArray())
        val db = ArchiveDatabase.database!!
        db.execSQL("INSERT INTO meta(key, value) VALUES (?, ?)", arrayOf("export_done", "3.13.1"))
        db.execSQL("INSERT INTO conv_map(xmtp_id, room_id) VALUES (?, ?)", arrayOf("conv1", "conv1"))
        // The message's room_key is the hash of conv1, so the check below can see it rehashed
        // under the room id.
        db.execSQL("INSERT INTO messages(id, room_key, ts, data) VALUES (?, ?, ?, ?)", arrayOf("m1", ArchiveDatabase.hashRoomKey("conv1"), 1, "{}"))
        db.close()
        // The archive is closed and the static field cleared, so loginWithKey must open it itself.
        ArchiveDatabase.database = null
        // The cache is cleared so the last-read map is read again from the preferences written
        // next.
        ChatStore.lastReadCache = null
        context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).edit()
            .putString("chat.lastread", JSONObject().put("conv1", 500).toString()).commit()

        AccountRepository.loginWithKey(context, PrivateKey())

        // conv1's entry now maps to the room id from /v1/rooms.
        assertEquals(mapOf("conv1" to "!room1:lab"), ArchiveDatabase.loadConvMap())
        ArchiveDatabase.database!!.rawQuery("SELECT room_key FROM messages", null).use {
            it.moveToFirst()
            assertEquals(ArchiveDatabase.hashRoomKey("!room1:lab"), it.getString(0))
        }
        val lastRead = JSONObject(context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).getString("chat.lastread", null)!!)
        // The value 500 stored under conv1 is now found under !room1:lab.
        assertEquals(500L, lastRead.getLong("!room1:lab"))
        assertTrue(ArchiveDatabase.isRekeyed())
    }
}
