package app.chat

import app.lab.AccountRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A call's LiveKit room token comes from the chat server; an answer without a url is refused. */
@RunWith(RobolectricTestRunner::class)
class CallTokenFetcherTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        startChatServer(server, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun tokenRequestCarriesTheCallAndReadsTheRoom() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"token":"t1","url":"wss://sfu.test"}"""))
        server.enqueue(MockResponse().setBody("""{"token":"t2"}"""))

        assertEquals(RoomToken("t1", "wss://sfu.test"), CallTokenFetcher.fetchCallToken("inbox1", "call1"))
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("call1", request.getString("callId"))
        assertEquals("inbox1", request.getString("inboxId"))

        val refused = runCatching { CallTokenFetcher.fetchCallToken("inbox1", "call2") }.exceptionOrNull()
        assertTrue(refused is IllegalStateException)
    }
}
