package app.chat

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.core.PushService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20: push registration, the watch list and the notification's way into the app (push host served locally). */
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

    private fun serve(code: () -> Int = { 200 }) = hosts.start { host, request ->
        if (host != "push.app.example") json("{}", 404)
        else json("""{"code":${code()}}""").also { sent += request.path!! to JSONObject(request.body.readUtf8()) }
    }

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun aNewPushTokenIsRegisteredAndTheWatchListGoesOutAfterTheStart() {
        serve()
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to "0xme")

        Robolectric.setupService(PushService::class.java).onNewToken("tok-1")

        // The start's watch sync (StartupTask 2, 2 s after the app's start) finds the new token.
        waitFor { sent.size == 2 }
        val (path, body) = sent[0]
        assertEquals("/v1/push/register", path)
        assertEquals("android", body.getString("platform"))
        assertEquals("fcm", body.getString("tokenType"))
        assertEquals("tok-1", body.getString("token"))
        assertEquals(1, body.getInt("v"))
        assertFalse(PushManager.prefs(context).getBoolean("pendingUpload", true))
        val (watchPath, watch) = sent[1]
        assertEquals("/v1/push/watch", watchPath)
        assertEquals("tok-1", watch.getString("token"))
        assertEquals("0xme", watch.getJSONArray("watch").getJSONObject(0).getString("address"))
    }

    @Test
    fun theWatchListIsSentAgainOnlyAfterAFailureOrAChange() = runBlocking {
        // Past the start's own watch sync (2 s after the start, no token yet).
        Thread.sleep(2_500)
        var code = 500
        serve { code }
        PushManager.prefs(context).edit().putString("token", "tok-2").commit()
        PushManager.watchedHash = null
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to "0xme", Chain.BITCOIN to "bc1qme")

        PushManager.syncWatches(context)
        PushManager.syncWatches(context)
        assertEquals(2, sent.size)
        code = 200
        PushManager.syncWatches(context)
        PushManager.syncWatches(context)
        assertEquals(3, sent.size)
        WalletSession.addresses.value = WalletSession.addresses.value + (Chain.TRON to "TXme")
        PushManager.syncWatches(context)

        assertEquals(4, sent.size)
        val (path, body) = sent.last()
        assertEquals("/v1/push/watch", path)
        assertEquals("tok-2", body.getString("token"))
        val watch = body.getJSONArray("watch")
        assertEquals(listOf("bitcoin", "ethereum", "tron"), (0 until watch.length()).map { watch.getJSONObject(it).getString("chain") })
        val eth = watch.getJSONObject(1)
        assertEquals("0xme", eth.getString("address"))
        assertEquals(tokensOnChain(Chain.ETHEREUM).map { it.contract }, eth.getJSONArray("tokens").let { t -> (0 until t.length()).map(t::getString) })
    }

    @Test
    fun aChatPushOpensTheChatsWhenTapped() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(PushService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("x@fcm").setMessageId("m1").addData("kind", "chat").build())
        service.onMessageReceived(RemoteMessage.Builder("x@fcm").setMessageId("m2").addData("kind", "transfer").build())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val (chat, transfer) = shadowOf(manager).allNotifications.sortedBy { it.channelId }
        assertEquals("solulu_chat", chat.channelId)
        assertEquals("solulu_transfer", transfer.channelId)
        val tap = shadowOf(chat.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        PushNavigation.openChat.value = false
        consumePushKind(shadowOf(transfer.contentIntent).savedIntent)
        assertFalse(PushNavigation.openChat.value)

        consumePushKind(tap)

        assertTrue(PushNavigation.openChat.value)
        assertFalse(tap.hasExtra("solulu.push.kind"))
        PushNavigation.openChat.value = false
    }
}
