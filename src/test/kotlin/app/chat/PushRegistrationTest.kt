package app.chat

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 20's watch list (the push server answered locally, failing at will); the job from the start is PushFlowTest. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val hosts = LocalHosts()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val sent = CopyOnWriteArrayList<Pair<String, JSONObject>>()

    @After
    fun tearDown() {
        hosts.stop()
        WalletSession.addresses.value = emptyMap()
    }

    /**
     * Only requests meant for the push host are answered and recorded. Any other host gets a 404
     * and is not counted.
     */
    private fun serve(code: () -> Int = { 200 }) = hosts.start { host, request ->
        if (host != "push.app.example") json("{}", 404)
        else json("""{"code":${code()}}""").also { sent += request.path!! to JSONObject(request.body.readUtf8()) }
    }

    @Test
    fun theWatchListIsSentAgainOnlyAfterAFailureOrAChange() = runBlocking {
        // Past the start's own watch sync (2 s after the start, to no server).
        Thread.sleep(2_500)
        // The lambda reads this variable on each request, so setting it later changes the next
        // answers.
        var code = 500
        serve { code }
        PushManager.prefs(context).edit().putString("token", "tok-2").commit()
        // Clearing the stored hash makes the first sync treat the list as never sent.
        PushManager.watchedHash = null
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to "0xme", Chain.BITCOIN to "bc1qme")

        PushManager.syncWatches(context)
        PushManager.syncWatches(context)
        // Both syncs send, because a 500 answer does not mark the list as sent.
        assertEquals(2, sent.size)
        code = 200
        PushManager.syncWatches(context)
        PushManager.syncWatches(context)
        // After the first 200 the second sync is skipped: the list is unchanged, so only one more
        // is sent (3).
        assertEquals(3, sent.size)
        WalletSession.addresses.value = WalletSession.addresses.value + (Chain.TRON to "TXme")
        // Adding Tron changes the list, so this sync sends again (4).
        PushManager.syncWatches(context)

        assertEquals(4, sent.size)
        val (path, body) = sent.last()
        assertEquals("/v1/push/watch", path)
        assertEquals("tok-2", body.getString("token"))
        val watch = body.getJSONArray("watch")
        // The entries come in alphabetical chain order, which puts Ethereum at index 1.
        assertEquals(listOf("bitcoin", "ethereum", "tron"), (0 until watch.length()).map { watch.getJSONObject(it).getString("chain") })
        val eth = watch.getJSONObject(1)
        assertEquals("0xme", eth.getString("address"))
        assertEquals(tokensOnChain(Chain.ETHEREUM).map { it.contract }, eth.getJSONArray("tokens").let { t -> (0 until t.length()).map(t::getString) })
    }
}
