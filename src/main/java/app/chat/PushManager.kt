/*
 * Keeps this device registered with a push backend and tells it which addresses and token
 * contracts to watch. register sends the push token, inbox ID and chat identity, saves the outcome
 * in the "solulu_push" preferences and, on success, queues a delayed watch sync. uploadInbox,
 * uploadChatIdentity and onTokenChanged compare those saved values with current ones and call
 * register only when something differs or an earlier upload failed. syncWatches builds a per-chain
 * watch list and skips the request when its fingerprint matches the last successful upload. logout
 * unregisters, clears the preferences and resets the flows.
 */
package app.chat

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 推送管理：维护 push token 与关注地址清单。
 *
 * token 由 [FirebaseMessaging] 获取。
 */
object PushManager {
    /** Firebase 是否可用（能否取得 FirebaseMessaging 实例）；不可用时推送相关操作直接跳过。 */
    fun isFirebaseAvailable(context: Context): Boolean = runCatching { FirebaseMessaging.getInstance() }.isSuccess

    /**
     * Sent as "v" in the register, watch and unregister bodies.
     */
    private const val WATCH_VERSION = 1

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    private val busyFlow = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = busyFlow.asStateFlow()

    private val enabledFlow = MutableStateFlow(false)
    val pushEnabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

    @JvmField
    val syncingFlow = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = syncingFlow.asStateFlow()

    @JvmField
    val dirtyFlow = PushNavigation.openChat
    val hasUnsyncedChanges: StateFlow<Boolean> = dirtyFlow.asStateFlow()

    /** The balance-sync request ([SyncStatus.active], which the asset list reads) under the name TokenRefreshTask clears it by. */
    val refreshing get() = SyncStatus.active

    /** The "open the messages" flag under the name the navigation clears it by ([PushNavigation.openChat]). */
    val pendingMessagesNavigation get() = PushNavigation.openChat

    /**
     * Incremented on every onTokenChanged call, before any early return, so it counts calls even
     * when Firebase is unavailable.
     */
    private val attemptFlow = MutableStateFlow(0)
    val syncAttemptCount: StateFlow<Int> = attemptFlow.asStateFlow()

    /**
     * Fingerprint of the last watch list the backend accepted; null forces the next syncWatches
     * call to upload even when the list is unchanged.
     */
    var watchedHash: Int? = null
    private var watchJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Cancels any pending sync and starts a new one after 800 ms, so repeated calls collapse into
     * one upload. For example, calls at 0, 300 and 600 ms lead to a single sync at about 1400 ms.
     */
    fun scheduleSync(context: Context) {
        if (!isFirebaseAvailable(context)) return
        val appContext = context.applicationContext
        watchJob?.cancel()
        val newJob =
            scope.launch {
                delay(800)
                syncWatches(appContext)
            }
        watchJob = newJob
    }

    /** A new token from the push service (StoreTask's restart step): registered with it at once. */
    suspend fun syncWatches(context: Context, token: String) = register(context, token)

    @JvmStatic
    suspend fun syncWatches(context: Context) {
        // With no saved token, nothing is registered yet, so there is nothing to attach watches
        // to.
        val token = prefs(context).getString("token", null) ?: return
        val watches =
            if (prefs(context).getBoolean("transferAlerts", true)) {
                val addresses = ChainRegistry.addresses()
                val allTokens = TokenStore.tokens()
                buildList {
                    for (chain in Chain.entries) {
                        // Chains with no address or an empty one are left out of the list.
                        val address = addresses[chain]?.takeIf { it.isNotEmpty() } ?: continue
                        val contractAddrs =
                            allTokens.filter { it.chain == chain } + ChatStore.contactsOnChain(chain)
                        add(WatchEntry(chain.id, address, contractAddrs.map { it.contract }))
                    }
                }
            } else {
                emptyList()
            }

        // 内容指纹去重：清单没变就不上传（token 非空纳入指纹，换绑变化自然触发上传）。
        var fingerprint = token.hashCode()
        for (w in watches) {
            fingerprint = fingerprint * 31 + w.chain.hashCode()
            fingerprint = fingerprint * 31 + w.address.hashCode()
            for (contract in w.tokens) fingerprint = fingerprint * 31 + contract.hashCode()
        }
        if (watchedHash == fingerprint) return

        val body =
            JSONObject().apply {
                put("v", WATCH_VERSION)
                put("token", token)
                put(
                    "watch",
                    JSONArray().apply {
                        for (w in watches) {
                            put(
                                JSONObject().apply {
                                    put("chain", w.chain)
                                    put("address", w.address)
                                    put("tokens", JSONArray(w.tokens))
                                },
                            )
                        }
                    },
                )
            }
        // watchedHash is updated only on success, so a failed upload is retried by the next sync
        // even if nothing changed.
        val ok = withContext(Dispatchers.IO) { PushRequest("watch", body).send() }
        if (ok) {
            watchedHash = fingerprint
            Log.i("Push", "watch synced: ${watches.size} chains")
        }
    }

    fun createChannels(context: Context) {
        val am = context.getSystemService(NotificationManager::class.java) ?: return
        // IMPORTANCE_HIGH = 4：弹出通知 + 角标（桌面图标小红点）。
        val chatChannel = NotificationChannel("solulu_chat", context.getString(R.string.push_channel_chat), 4)
        chatChannel.setShowBadge(true)
        am.createNotificationChannel(chatChannel)

        val txChannel = NotificationChannel("solulu_transfer", context.getString(R.string.push_channel_transfer), 4)
        txChannel.setShowBadge(true)
        am.createNotificationChannel(txChannel)
    }

    /**
     * Below API 33, posting needs no runtime permission, so it counts as allowed.
     */
    fun canPostNotifications(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

    /** POST_NOTIFICATIONS 运行时权限是否仍需向用户询问（仅在从未询问过时需要）。 */
    fun shouldAskPermission(context: Context): Boolean {
        if (!isFirebaseAvailable(context)) return false
        // The SDK check covers the case where the permission is only requested on API 33 and up.
        if (canPostNotifications(context) || Build.VERSION.SDK_INT < 33) return false
        return !prefs(context).getBoolean("asked", false)
    }

    suspend fun logout(context: MainActivity) {
        // unregister must run before the clear below, because it reads the token from these
        // preferences.
        unregister(context)
        runCatching {
            FirebaseMessaging.getInstance().deleteToken()
        }
        prefs(context).edit().clear().apply()
        // Stops a queued watch sync so it cannot upload after logout.
        watchJob?.cancel()
        watchedHash = null
        busyFlow.value = false
        syncingFlow.value = false
        enabledFlow.value = false
    }

    /** 收件箱 ID 变化或需补传时重新登记；拿不到 token 则标记待上传。 */
    suspend fun uploadInbox(
        context: Context,
        inboxId: String,
    ) {
        if (inboxId.isEmpty() || !isFirebaseAvailable(context)) return
        val prefs = prefs(context)
        // Skips only when this inbox was already uploaded and the identity upload is also current.
        if (prefs.getString("uploadedInboxId", null) == inboxId && !needsReupload(prefs)) return
        val token = fetchToken() ?: run {
            // Without a token, the upload is flagged as pending so a later onTokenChanged call
            // retries it.
            prefs.edit().putBoolean("pendingUpload", true).apply()
            return
        }
        register(context, token)
    }

    suspend fun uploadChatIdentity(
        context: Context,
        userId: String,
        deviceId: String,
    ) {
        val prefs = prefs(context)
        // The IDs are saved before the Firebase check, so a later register call sends them even if
        // this call returns early.
        if (prefs.getString("chatUserId", null) != userId || prefs.getString("chatDeviceId", null) != deviceId) {
            prefs.edit().putString("chatUserId", userId).putString("chatDeviceId", deviceId).apply()
        }
        if (!isFirebaseAvailable(context)) return
        // Returns early when this identity string was already uploaded successfully.
        if (prefs.getString("uploadedChatIdentity", "") == chatIdentity(prefs)) return
        val token = fetchToken() ?: run {
            prefs.edit().putBoolean("pendingUpload", true).apply()
            return
        }
        register(context, token)
    }

    suspend fun fetchToken(): String? =
        runCatching {
            // Bridges the Firebase task callbacks to a suspend call. A failure, or any exception
            // caught by runCatching, yields null.
            suspendCancellableCoroutine<String> { cont ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
            }
        }.getOrNull()

    /** token 刷新回调：token 变化、有待上传、身份或收件箱变化、版本更新时重新登记。 */
    suspend fun onTokenChanged(context: Context) {
        attemptFlow.value = attemptFlow.value + 1
        if (!isFirebaseAvailable(context)) return
        val newToken = fetchToken() ?: return
        val prefs = prefs(context)
        val oldToken = prefs.getString("token", null)
        val wasPending = prefs.getBoolean("pendingUpload", false)
        // Registration also runs when the saved upload version differs from the app version
        // "3.61".
        if (newToken != oldToken || wasPending || needsReupload(prefs) || prefs.getString("push_uploaded_version", null) != "3.61") {
            register(context, newToken)
        }
    }

    suspend fun register(
        context: Context,
        token: String,
    ) {
        val inboxId = InboxStore.inboxId()
        val chatIdentity = chatIdentity(prefs(context))
        val body =
            JSONObject().apply {
                put("v", WATCH_VERSION)
                put("platform", "android")
                put("tokenType", "fcm")
                put("token", token)
                put("appVersion", "3.61")
                put("inboxId", inboxId)
                put("chatUserId", prefs(context).getString("chatUserId", "") ?: "")
                put("chatDeviceId", prefs(context).getString("chatDeviceId", "") ?: "")
            }
        val ok = withContext(Dispatchers.IO) { PushRequest("register", body).send() }
        // The state is written whether or not the request worked. On failure, pendingUpload is
        // set, uploadedInboxId becomes null and uploadedChatIdentity becomes "". Because
        // chatIdentity always contains "|", needsReupload then returns true.
        prefs(context).edit()
            .putString("token", token)
            .putString("push_uploaded_version", "3.61")
            .putBoolean("pendingUpload", !ok)
            .putString("uploadedInboxId", if (ok) inboxId else null)
            .putString("uploadedChatIdentity", if (ok) chatIdentity else "")
            .apply()
        val inboxState =
            if (inboxId.isEmpty()) {
                "空"
            } else {
                "有"
            }
        val identityState =
            if (chatIdentity == "|") {
                "空"
            } else {
                "有"
            }
        AppLog.e("[推送登记] ${if (ok) "成功" else "失败"}：inbox $inboxState，新协议身份 $identityState")
        if (ok) {
            // Clearing the fingerprint makes the queued sync resend watches for the newly
            // registered token.
            watchedHash = null
            scheduleSync(context)
        }
    }

    suspend fun unregister(context: Context) {
        val token = prefs(context).getString("token", null) ?: return
        val body =
            JSONObject().apply {
                put("v", WATCH_VERSION)
                put("token", token)
            }
        // The result is ignored: the local token and pending flag are removed whether or not the
        // request succeeded.
        withContext(Dispatchers.IO) { PushRequest("unregister", body).send() }
        prefs(context).edit()
            .remove("token")
            .remove("pendingUpload")
            .apply()
    }

    /**
     * Uses the application context, so every caller reads and writes the same preferences file.
     */
    fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("solulu_push", Context.MODE_PRIVATE)

    /**
     * Joins user and device ID with "|". For example, user "u1" and device "d2" give "u1|d2".
     */
    fun chatIdentity(prefs: SharedPreferences) = prefs.getString("chatUserId", "").orEmpty() + "|" + prefs.getString("chatDeviceId", "").orEmpty()

    /**
     * Returns true when the uploaded identity differs from the stored one, or when a non-empty
     * current inbox ID differs from the uploaded one. An empty inbox ID never triggers a reupload
     * on its own.
     */
    fun needsReupload(prefs: SharedPreferences): Boolean {
        if (prefs.getString("uploadedChatIdentity", "") != chatIdentity(prefs)) return true
        val inboxId = InboxStore.inboxId()
        return inboxId.isNotEmpty() && prefs.getString("uploadedInboxId", null) != inboxId
    }
}
