package cc.solulu.wallet.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.chat.CallManager
import app.chat.ChatStore
import app.chat.IncomingCallHandler
import app.chat.PushKind
import app.chat.PushManager
import app.chat.StoreTask
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The push messaging service (declared in the manifest). A new token is handed to PushManager
 * ([StoreTask] kind 4); a message is shown as a notification on the chat channel (kinds chat and
 * join_request) or the transfer channel, whose tap opens [MainActivity] with the kind in extra
 * [EXTRA_KIND] (read by consumePushKind). Chat notifications carry no message contents. A call's
 * ring is handed to [IncomingCallHandler].
 */
class PushService : FirebaseMessagingService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        scope.launch { StoreTask(this@PushService, token, 4).invoke(null) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A call's ring (kind call: its room and call id) goes to IncomingCallHandler, which rings it; no notification.
        if (data[KEY_KIND] == KIND_CALL) {
            val room = data["room"].orEmpty()
            storeCallPeer(room)
            CallManager.scope.launch { IncomingCallHandler(this@PushService, room, data["call_id"].orEmpty()).run() }
            return
        }
        PushManager.createChannels(this)
        if (!PushManager.canPostNotifications(this)) return
        val kind = data[KEY_KIND] ?: ""
        val chat = PushKind.fromValue(kind) != null
        val channel = if (chat) CHANNEL_CHAT else CHANNEL_TRANSFER
        val title = message.notification?.title ?: data["title"] ?: getString(R.string.app_name)
        val body = message.notification?.body ?: data["body"]
            ?: getString(if (chat) R.string.push_channel_chat else R.string.push_channel_transfer)
        val tap = Intent(this, MainActivity::class.java)
            .putExtra(EXTRA_KIND, kind)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val id = (message.messageId ?: System.currentTimeMillis().toString()).hashCode()
        val pending = PendingIntent.getActivity(
            this, id, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(this, channel)
            .setSmallIcon(R.drawable.logo_solulu)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(id, notification)
    }

    /**
     * The direct chat [room]'s peer as IncomingCallHandler reads it (`solulu.call.names` under the
     * room): its name, ids, and whether its calls ring (a chat neither requested nor blocked).
     */
    private fun storeCallPeer(room: String) {
        val thread = ChatStore.threads.firstOrNull { it.threadId == room || it.direct?.aliases?.contains(room) == true } ?: return
        val dm = thread.direct ?: return
        val peer = JSONObject().put("name", ChatStore.resolveContact(this, dm.peerInboxId, dm.peerAddress).name)
            .put("peerInboxId", dm.peerInboxId).put("peerAddress", dm.peerAddress).put("allowed", CallManager.canStart(thread))
        getSharedPreferences("solulu.call.names", 0).edit().putString(room, peer.toString()).apply()
    }

    companion object {
        /** The launch intent's extra naming the push kind (consumePushKind reads and removes it). */
        const val EXTRA_KIND = "solulu.push.kind"
        private const val KEY_KIND = "kind"
        private const val KIND_CALL = "call"
        private const val CHANNEL_CHAT = "solulu_chat"
        private const val CHANNEL_TRANSFER = "solulu_transfer"
    }
}
