package app.lab

import android.content.Context
import android.content.SharedPreferences
import app.chat.RedPacketCard
import app.chat.WalletIdentityException
import app.util.HttpClients
import com.trustwallet.core.CoinType
import com.trustwallet.core.Curve
import com.trustwallet.core.Hash
import com.trustwallet.core.PrivateKey
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import org.gallarel.rustcomponents.sdk.crypto.CryptoStoreException
import org.gallarel.rustcomponents.sdk.crypto.DecryptionException
import org.gallarel.rustcomponents.sdk.crypto.DeviceLists
import org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.TrustRequirement
import org.gallarel.rustcomponents.sdk.crypto.EventEncryptionAlgorithm
import org.gallarel.rustcomponents.sdk.crypto.HistoryVisibility
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.RequestType
import org.gallarel.rustcomponents.sdk.crypto.Request as CryptoRequest
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 聊天实验室账号：用钱包根私钥登录聊天服务器，保存本机登录（solulu_chatlab），
 * 前台时跑房间同步循环，并给其它部件发带登录令牌的 API 请求。
 *
 * The server's address is the "server_url" setting in solulu_chatlab, by default the server the
 * room ids and invite links name (links.example; the `hosts` setting sends it to the servers
 * command like every other host); an empty one fails every request with LabException. The session kept there: user_id, device_id,
 * access_token, root_address, and the sync cursor "since".
 */
object AccountRepository {
    private const val PREFS = "solulu_chatlab"

    @JvmField
    internal val state = MutableStateFlow(LabState())

    internal val publicState: StateFlow<LabState>
        get() = state

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Whether the app is in the foreground (LabLifecycleObserver sets it on start and stop).
    @Volatile
    @JvmField
    var isSyncing = false

    @Volatile
    @JvmField
    var appContext: Context? = null

    // The end-to-end crypto machine of this device; null when logged out.
    @Volatile
    @JvmField
    var olmMachine: OlmMachine? = null

    /** The signed-in account's user id ([state]'s), null while signed out. */
    val userId: String? get() = state.value.userId

    // When the server last answered a sync.
    @Volatile
    @JvmField
    var lastAckTime = 0L

    @JvmField
    val sendMutex = Mutex()

    @JvmField
    val backupMutex = Mutex()

    @JvmField
    val sendLocks = HashMap<String, Mutex>()

    @Volatile
    @JvmField
    var accessToken: String? = null

    /** [accessToken] under the name the sync marker's check compares it by. */
    val activeToken: String? get() = accessToken

    // The server's current key backup version; null until refreshBackupStatus reads one.
    @Volatile
    @JvmField
    var backupVersion2: String? = null

    // The paging cursor of each room's message history.
    @JvmField
    val activeRequests = ConcurrentHashMap<String, Long>()

    @JvmField
    val ignoredEvents: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val verifiedUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile
    @JvmField
    var privateKey: PrivateKey? = null

    /** The chat identity's root key, which signs logins, unlinks and device revokes. */
    val rootKey: PrivateKey?
        get() = privateKey

    @JvmField
    var loginJob: Job? = null

    @JvmField
    var restoreJob: Job? = null

    /** The login started at app start ([loginJob]), under the name `StartupTask` waits for it by. */
    val initJob: Job? get() = loginJob

    /**
     * Lets go of room [roomId]'s local state (its history cursor and the messages held for it):
     * the server's copy stays, and the next room load fills it again.
     */
    fun release(roomId: String) {
        activeRequests.remove(roomId)
        state.update { s -> s.copy(messages = s.messages.filter { it.roomId != roomId }) }
    }

    /** A short notice to the user: a toast on the main thread, and a line in the lab log. */
    suspend fun showNotice(context: Context, text: String) {
        appendLog(text)
        withContext(Dispatchers.Main) { android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show() }
    }

    private val syncMutex = Mutex()
    private var syncJob: Job? = null

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun appendLog(line: String) {
        // The log shown on the chat lab screen keeps the last 200 lines.
        state.update { it.copy(log = (it.log + line).takeLast(200)) }
    }

    @JvmStatic
    fun log(line: String) = appendLog(line)

    /**
     * Sends [body] (JSON) to the chat server at [path] with the login token and returns the
     * response text; a non-2xx answer throws LabException with the server's "error" text.
     */
    @JvmStatic
    suspend fun apiRequest(
        method: String,
        path: String,
        body: String? = null,
        token: String? = accessToken,
        credential: String? = null,
    ): String =
        withContext(Dispatchers.IO) {
            // A send authorized under an earlier login passes that login's token as [credential].
            val call = newCall(method, path, body, credential ?: token)
            // A cancelled caller (the sync loop stopping) cancels the call in flight too.
            val response = suspendCancellableCoroutine<Response> { cont ->
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                    override fun onResponse(call: Call, response: Response) = cont.resume(response)
                })
            }
            readBody(response)
        }

    private fun newCall(method: String, path: String, body: String?, bearer: String?): Call {
        val base = appContext?.let { getPreferences(it).getString("server_url", "https://links.example") }
            ?.trimEnd('/')
            ?.takeIf { it.isNotEmpty() }
            ?: throw LabException("未配置聊天服务器", 0)
        val builder = Request.Builder().url(base + path)
        if (bearer != null) builder.header("Authorization", "Bearer $bearer")
        val requestBody = if (body != null || method == "POST" || method == "PUT") {
            (body ?: "{}").toRequestBody(HttpClients.jsonMediaType)
        } else {
            null
        }
        builder.method(method, requestBody)
        return HttpClients.client.newCall(builder.build())
    }

    private fun readBody(response: Response): String = response.use {
        val text = it.body?.string().orEmpty()
        if (!it.isSuccessful) {
            val error = runCatching { JSONObject(text).optString("error") }.getOrNull()
            throw LabException(error?.takeIf { e -> e.isNotEmpty() } ?: "HTTP ${it.code}", it.code)
        }
        text
    }

    @JvmStatic
    suspend fun request(method: String, path: String, body: String? = null, token: String? = accessToken): String =
        apiRequest(method, path, body, token)

    /**
     * Posts a group-call [action] ("join", "heartbeat", "mic", "hand", "leave", "end") for room
     * [roomId]; the answer holds the call's state under "call". The code names no path: it is
     * `/v1/rooms/{room}/call/{action}`, beside the other room requests.
     */
    @JvmStatic
    suspend fun postCallAction(roomId: String, action: String, body: JSONObject): JSONObject =
        JSONObject(apiRequest("POST", "/v1/rooms/$roomId/call/$action", body.toString()))

    /** EIP-191 personal_sign of [message] with [key]: 65 bytes r, s, v (27/28) as 0x hex. */
    @JvmStatic
    fun signMessage(message: String, key: PrivateKey): String {
        val bytes = message.toByteArray(Charsets.UTF_8)
        val prefixed = "\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray(Charsets.UTF_8) + bytes
        val signature = key.sign(Hash.keccak256(prefixed), Curve.SECP256k1)!!
        signature[64] = (signature[64] + 27).toByte()
        return "0x" + signature.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun sign(message: String, key: PrivateKey): String = signMessage(message, key)

    /**
     * 用钱包根私钥登录：根地址签一段带时间的登录文本，服务器据此发给本机令牌。
     * A device id saved by an earlier login is sent again so the server keeps this device.
     */
    @JvmStatic
    suspend fun loginWithKey(context: Context, key: PrivateKey) {
        appContext = context.applicationContext
        val prefs = getPreferences(context)
        val address = CoinType.Ethereum.deriveAddress(key).lowercase()
        val ts = System.currentTimeMillis()
        val canonical = "Solulu Chat login\nwallet: $address\nts: $ts"
        val body = JSONObject()
            .put("wallet_address", address)
            .put("ts", ts)
            .put("root_signature", signMessage(canonical, key))
            .put("device_id", prefs.getString("device_id", null) ?: JSONObject.NULL)
        val json = JSONObject(apiRequest("POST", "/v1/login", body.toString(), null))
        val userId = json.getString("user_id")
        val deviceId = json.getString("device_id")
        val token = json.getString("access_token")
        storeLogin(context, userId, deviceId, token, address)
        privateKey = key
        accessToken = token
        // The root key stays on this phone, encrypted, so that after a restart the restored login
        // ([login]) signs links, unlinks and revokes again.
        app.chat.ChatStore.encryptAndStore(context, "solulu.chat.recoverykey", key.data().joinToString("") { "%02x".format(it) })
        context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE).edit()
            .putString("solulu.chat.recoveryaddress", address).apply()
        app.chat.ChatStore2.ethAddress.value = address
        state.update { it.copy(userId = userId, deviceId = deviceId, rootAddress = address, loggedIn = true, error = null) }
        appendLog("已登录 $userId（设备 $deviceId）")
        openMachine(context, userId, deviceId)
        app.chat.ChatStore2.setChatState(app.chat.ChatReady)
        refreshRooms()
        startSyncIfForeground()
    }

    /** [loginWithKey] under the name its suspended frame (`LoginWithWalletContinuation`) resumes. */
    @JvmStatic
    suspend fun loginWithWallet(activity: cc.solulu.wallet.MainActivity, key: PrivateKey) = loginWithKey(activity, key)

    /**
     * A login finished while the app is in the foreground (LabLifecycleObserver's start came
     * first and found no login): the sync starts now, on the observer's terms (a crypto machine,
     * a device not revoked).
     */
    private fun startSyncIfForeground() {
        if (isSyncing && olmMachine != null && !state.value.deviceRevoked) startSyncLoop()
    }

    /** Restores the login saved on this device, with the root key kept for it; false when there is none. */
    @JvmStatic
    suspend fun login(context: Context): Boolean {
        appContext = context.applicationContext
        val prefs = getPreferences(context)
        val token = prefs.getString("access_token", null) ?: return false
        val userId = prefs.getString("user_id", null) ?: return false
        accessToken = token
        // The root key kept on this phone, when it is this login's (as AccountSyncCoroutine's restore reads it).
        if (privateKey == null) {
            privateKey = app.chat.ChatRepository.readPrivateKey(context)
                ?.takeIf { CoinType.Ethereum.deriveAddress(it).lowercase() == prefs.getString("root_address", null) }
        }
        app.chat.ChatStore2.ethAddress.value = prefs.getString("root_address", null)
        state.update {
            it.copy(
                userId = userId,
                deviceId = prefs.getString("device_id", null),
                rootAddress = prefs.getString("root_address", null),
                loggedIn = true,
            )
        }
        prefs.getString("device_id", null)?.let { openMachine(context, userId, it) }
        app.chat.ChatStore2.setChatState(app.chat.ChatReady)
        startSyncIfForeground()
        return true
    }

    /**
     * The start's login (`loginAndSync`): the login saved on this device, else, with the wallet
     * open, a login with its Ethereum key (StoreTask kind 10), which makes the chat account the
     * first time. False when neither is had.
     */
    @JvmStatic
    suspend fun login(activity: cc.solulu.wallet.MainActivity): Boolean {
        if (login(activity as Context)) return true
        val key = app.chat.WalletSession.getPrivateKey(activity, app.chat.Chain.ETHEREUM) ?: return false
        app.chat.StoreTask(activity, key, 10).invoke(scope)
        return state.value.loggedIn
    }

    /** Ends the login on this device: the sync loop stops and the saved session is cleared. */
    @JvmStatic
    suspend fun logout(context: Context) = logout(context, "已退出登录")

    /** [logout] with the line the log keeps for why. */
    @JvmStatic
    suspend fun logout(context: Context, reason: String) {
        runCatching { apiRequest("POST", "/v1/logout", "{}") }
        resetLocalState(context, reason)
    }

    /** Makes the account usable from [context]: the saved login is restored once, when none is active. */
    @JvmStatic
    suspend fun ensureReady(context: Context) {
        appContext = context.applicationContext
        if (!state.value.loggedIn) login(context)
    }

    /**
     * Reloads the account's own record after a change to it (the link, the unlink): no caller shows
     * its body; it reloads the devices ([refreshDevices]) and the wallet address's link as this
     * device last set it ("wallet_was_linked", which [LabState.hasLinkedWallet] reads), and marks the
     * identity refreshed.
     */
    @JvmStatic
    suspend fun refreshAccount() {
        refreshDevices()
        val linked = appContext?.let { getPreferences(it).getBoolean("wallet_was_linked", false) } ?: false
        state.update { s ->
            val wallet = app.chat.WalletSession.getAddresses()[app.chat.Chain.ETHEREUM]?.lowercase() ?: s.walletAddress
            s.copy(walletAddress = wallet, linkedAddresses = if (linked && wallet != null) listOf(wallet) else emptyList(), identityRefreshed = true)
        }
    }

    /** [state] and [publicState] under the names the session steps (`wallet.session`) use. */
    internal val _state: MutableStateFlow<LabState> get() = state
    internal val _publicState: StateFlow<LabState> get() = publicState

    /** Rooms and the account's record again, in the background of a change: a failure is only logged. */
    @JvmStatic
    suspend fun refreshEcosystemSilently() {
        try {
            refreshRooms()
            refreshAccount()
        } catch (e: LabException) {
            logSyncError("刷新", e)
        } catch (e: IOException) {
            logSyncError("刷新", e)
        }
    }

    /** Ends a login step's progress: the busy and linking flags (the login and links stay). */
    @JvmStatic
    fun clearState() {
        state.update { it.copy(busy = false, walletLinking = false) }
    }

    /** This user's devices (`GET /v1/devices`) into state.devices, this one marked current. */
    @JvmStatic
    suspend fun refreshDevices() {
        val arr = JSONObject(apiRequest("GET", "/v1/devices", null)).optJSONArray("devices") ?: JSONArray()
        val mine = state.value.deviceId
        val devices = (0 until arr.length()).map { i ->
            val d = arr.getJSONObject(i)
            val id = d.getString("device_id")
            LabDevice(
                id, d.optString("name"), d.optBoolean("signed"), id == mine,
                d.optLong("created_at").takeIf { it > 0 }, d.optLong("last_seen").takeIf { it > 0 },
            )
        }
        state.update { it.copy(devices = devices) }
    }

    @JvmStatic
    suspend fun resetLocalState(context: Context, reason: String) {
        stopSyncLoop()
        sendMutex.withLock {
            olmMachine?.close()
            olmMachine = null
            accessToken = null
            backupVersion2 = null
            privateKey = null
        }
        syncMutex.withLock {
            getPreferences(context).edit()
                .remove("user_id").remove("device_id").remove("access_token")
                .remove("root_address").remove("since")
                .apply()
        }
        activeRequests.clear()
        pendingWrites.clear()
        synchronized(undecrypted) { undecrypted.clear() }
        orderedRooms.clear()
        roomDetails.clear()
        state.value = LabState(log = state.value.log)
        app.chat.ChatStore2.setChatState(app.chat.ChatState.IDLE)
        appendLog(reason)
    }

    /** The saved sync cursor, read under the lock the sync loop writes it with. */
    @JvmStatic
    suspend fun recoverSyncToken(context: Context): String? = syncMutex.withLock {
        getPreferences(context).getString("since", null)
    }

    @JvmStatic
    suspend fun <T> loadInIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /** How room keys are shared: Megolm, rotated weekly or after 100 messages, to every device of the members. */
    @JvmField
    val encryptionSettings = EncryptionSettings(
        EventEncryptionAlgorithm.MEGOLM_V1_AES_SHA2, 604_800_000uL, 100uL,
        HistoryVisibility.SHARED, false, false,
    )

    /** Each room's current outbound Megolm session id, as the last encrypt reported it. */
    @JvmField
    val pendingWrites: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Creates this device's crypto machine (its store under the app's files) and sends what it
     * asks for at once: the device keys upload first. Without the native library the machine is
     * missing, which is logged, and chat goes on unencrypted requests only.
     */
    private suspend fun openMachine(context: Context, userId: String, deviceId: String) {
        val machine = try {
            withContext(Dispatchers.IO) {
                OlmMachine(userId, deviceId, java.io.File(context.filesDir, "chatlab_crypto").path, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logSyncError("加密模块不可用", e)
            return
        }
        sendMutex.withLock {
            olmMachine?.close()
            olmMachine = machine
            // A failed upload is logged; the machine asks again at the next flush.
            try {
                withContext(Dispatchers.IO) { flushOutgoingRequests(machine) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logSyncError("上传设备密钥失败", e)
            }
        }
    }

    /** Sends every request [machine] has waiting (device keys, key queries and claims, to-device messages). */
    @JvmStatic
    fun flushOutgoingRequests(machine: OlmMachine) {
        machine.outgoingRequests().forEach { handleOutgoingRequest(machine, it) }
    }

    /**
     * Sends one of [machine]'s requests to the chat server (blocking: callers run it off the main
     * thread) and hands the answer back to the machine.
     */
    @JvmStatic
    fun handleOutgoingRequest(machine: OlmMachine, request: CryptoRequest) {
        val (id, type, response) = when (request) {
            is CryptoRequest.KeysUpload ->
                Triple(request.requestId, RequestType.KEYS_UPLOAD, send("POST", "/v1/keys/upload", request.body))
            is CryptoRequest.KeysQuery -> {
                val users = JSONObject()
                request.users.forEach { users.put(it, JSONArray()) }
                Triple(request.requestId, RequestType.KEYS_QUERY, send("POST", "/v1/keys/query", JSONObject().put("device_keys", users).toString()))
            }
            is CryptoRequest.KeysClaim ->
                Triple(request.requestId, RequestType.KEYS_CLAIM, send("POST", "/v1/keys/claim", JSONObject().put("one_time_keys", JSONObject(request.oneTimeKeys)).toString()))
            is CryptoRequest.ToDevice ->
                Triple(request.requestId, RequestType.TO_DEVICE, send("PUT", "/v1/sendToDevice/${request.eventType}/${request.requestId}", request.body))
            is CryptoRequest.SignatureUpload ->
                Triple(request.requestId, RequestType.SIGNATURE_UPLOAD, send("POST", "/v1/keys/signatures/upload", request.body))
            is CryptoRequest.KeysBackup ->
                Triple(request.requestId, RequestType.KEYS_BACKUP, send("PUT", "/v1/backup/keys?version=${request.version}", request.rooms))
            is CryptoRequest.RoomMessage -> Triple(
                request.requestId, RequestType.ROOM_MESSAGE,
                send(
                    "PUT", "/v1/rooms/${request.roomId}/send",
                    JSONObject().put("type", request.eventType).put("content", JSONObject(request.content))
                        .put("txn_id", request.requestId).toString(),
                ),
            )
        }
        machine.markRequestAsSent(id, type, response)
    }

    private fun send(method: String, path: String, body: String): String =
        readBody(newCall(method, path, body, accessToken).execute())

    /**
     * The rooms this user is in, with each member's wallets, into state.rooms: the room sync
     * ([RoomSyncTask] case 2, off the main thread: it also asks for the members' device keys).
     */
    @JvmStatic
    suspend fun refreshRooms() {
        withContext(Dispatchers.IO) { RoomSyncTask(2, null, null, null).invoke(null) }
        appContext?.let { migrateArchive(it) }
    }

    /**
     * The archive of conversations from before the move to rooms, once the rooms are known: when
     * this phone has one and its key ("solulu.chat.dbkey"), it is opened, its old conversation ids
     * take the ids of the rooms that now hold them ([findRoomByAnyId]), then the local read
     * positions, receipts, avatars and names follow (`syncLocalState`, which runs once).
     */
    @JvmStatic
    fun migrateArchive(context: Context) {
        if (!context.getDatabasePath("archive.db").exists()) return
        val key = app.chat.ChatStore.readEncryptedPref(context, "solulu.chat.dbkey") ?: return
        app.chat.ArchiveDatabase.open(context, key.toByteArray())
        app.chat.migrateRoomKeys { findRoomByAnyId(it)?.id }
        app.chat.syncLocalState(context)
    }

    /** Reloads the room list on the IO dispatcher (after leaving a room). */
    suspend fun runOnIo() = withContext(Dispatchers.IO) { refreshRooms() }

    @JvmStatic
    fun findRoom(roomId: String): LabRoom? = state.value.rooms.firstOrNull { it.id == roomId }

    /**
     * After red packet [packetId]'s status was fetched again: the rooms whose messages carry that
     * packet move on one revision (roomChangeRevisions), so their views read it anew.
     */
    @JvmStatic
    fun refreshByPacketId(packetId: String) {
        state.update { s ->
            val rooms = s.messages.filter { it.redPacket?.id == packetId }.map { it.roomId }.toSet()
            if (rooms.isEmpty()) s
            else s.copy(roomChangeRevisions = s.roomChangeRevisions + rooms.associateWith { (s.roomChangeRevisions[it] ?: 0L) + 1 })
        }
    }

    /**
     * Removes conversation [roomId]: for everyone the room is deleted on the server (`DELETE
     * /v1/rooms/{id}`, a path the code does not name), else this user leaves it (`/leave`); its
     * local messages go, and the rooms are reloaded.
     */
    @JvmStatic
    suspend fun deleteRoom(roomId: String, forEveryone: Boolean) {
        JSONObject(
            if (forEveryone) apiRequest("DELETE", "/v1/rooms/$roomId", null)
            else apiRequest("POST", "/v1/rooms/$roomId/leave", "{}"),
        )
        state.update { s -> s.copy(messages = s.messages.filter { it.roomId != roomId }) }
        refreshRooms()
    }

    /** Reloads the chat list (rooms and threads, [force] as [app.chat.ChatStore2.refreshThreads] takes it). */
    @JvmStatic
    suspend fun reload(context: Context, force: Boolean) = app.chat.ChatStore2.refreshThreads(context, force)

    /** [thread]'s members as the server now lists them: the chat list is reloaded first. */
    @JvmStatic
    suspend fun loadMembers(thread: app.chat.ChatThread): List<app.chat.GroupMember> {
        reload(appContext ?: throw LabException("未登录", 0), false)
        return app.chat.ChatStore2.getMembers(thread)
    }

    /** The room with this id, or whose XMTP conversation id (current or earlier) it is. */
    @JvmStatic
    fun findRoomByAnyId(id: String): LabRoom? =
        state.value.rooms.firstOrNull { it.id == id || it.xmtpId == id || id in it.xmtpIds }

    /** The room of a chat thread (a thread's id is its room's id). */
    @JvmStatic
    fun roomForChat(threadId: String): LabRoom? = findRoom(threadId)

    /** Sends a room state event (e.g. the room meta) as an encrypted [eventType] event into [roomId]. */
    @JvmStatic
    suspend fun sendStateEvent(roomId: String, eventType: String, content: JSONObject) {
        sendRawEvent(roomId, eventType, content, null)
    }

    /** Takes a room name the server accepted into the local room list. */
    @JvmStatic
    fun setRoomName(roomId: String, name: String) {
        orderedRooms[roomId] = name
        state.update { s -> s.copy(rooms = s.rooms.map { if (it.id == roomId) it.copy(name = name) else it }) }
    }

    /** Takes a room description the server accepted into the local room list. */
    @JvmStatic
    fun setRoomDescription(roomId: String, description: String) {
        state.update { s -> s.copy(rooms = s.rooms.map { if (it.id == roomId) it.copy(description = description) else it }) }
    }

    /**
     * The group an invite [link] leads to, as the server shows it before joining
     * (`GET /v1/rooms/{id}/preview` with the link's token, beside the invite-link requests), and
     * whether this user is in it already; null for a link without a room id.
     */
    @JvmStatic
    internal suspend fun loadProfile(link: app.chat.GroupLink): LinkPreview? {
        val roomId = link.toRoomId ?: return null
        val token = java.net.URLEncoder.encode(link.token, "UTF-8")
        val o = JSONObject(apiRequest("GET", "/v1/rooms/$roomId/preview?t=$token", null))
        return LinkPreview(roomId, o.optString("name", link.name), o.optInt("member_count", 0), o.optString("join_policy", "open"), findRoom(roomId) != null)
    }

    /**
     * Joins the group of invite [link] (`POST /v1/rooms/{id}/join` with the link's token). True when
     * joined; false when the group takes an admin's approval first: the request is pending and the
     * room id is kept under `pending_join_groups`. The rooms are reloaded either way.
     */
    @JvmStatic
    suspend fun joinByLink(context: Context, link: app.chat.GroupLink): Boolean {
        val roomId = link.toRoomId ?: throw LabException("邀请链接无效", 0)
        val o = JSONObject(apiRequest("POST", "/v1/rooms/$roomId/join", JSONObject().put("token", link.token).toString()))
        val pending = o.optBoolean("pending", false)
        if (pending) {
            val prefs = context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            val ids = prefs.getStringSet("pending_join_groups", emptySet()).orEmpty() + roomId
            prefs.edit().putStringSet("pending_join_groups", ids).apply()
        }
        refreshRooms()
        return !pending
    }

    /**
     * Replaces room [roomId]'s invite link (`POST /v1/rooms/{id}/invite-link/reset`): the old QR
     * code and link stop working. The new url, token and join policy, as [InviteLinkFetcher] reads
     * them; an answer without url or token is an error.
     */
    @JvmStatic
    suspend fun resetRoom(roomId: String): Triple<String, String, String> {
        val o = JSONObject(apiRequest("POST", "/v1/rooms/$roomId/invite-link/reset", "{}"))
        val url = o.optString("url")
        val token = o.optString("token")
        if (url.isEmpty() || token.isEmpty()) throw LabException("邀请链接无效", 0)
        return Triple(url, token, o.optString("join_policy", "open"))
    }

    /**
     * Links the wallet's address to the chat identity, so contacts find the account by it
     * (`POST /v1/identity/link`, signed by the root key like the unlink). With [auto], an address
     * the user unlinked on this phone stays unlinked. Not logged in, or a refused request, throws.
     */
    @JvmStatic
    suspend fun linkWallet(context: Context?, auto: Boolean) = linkWallet(context, auto, false)

    /**
     * The link again once the user unlocked the wallet (the chat migration's button): [force] takes
     * the address over from the identity that holds it. A link refused because another identity
     * holds the address ([WalletIdentityException]) sets walletLinkConflict, and throws.
     */
    @JvmStatic
    suspend fun unlockWallet(context: Context?, force: Boolean) {
        state.update { it.copy(walletLinkNeedsUnlock = false, walletLinkConflict = false) }
        try {
            linkWallet(context, false, force)
        } catch (e: WalletIdentityException) {
            state.update { it.copy(walletLinkConflict = true) }
            throw e
        }
    }

    /** A refusal because another identity holds the address (the first commit's [WalletIdentityException]). */
    @JvmStatic
    fun isConflictError(e: Throwable): Boolean = e is WalletIdentityException

    private suspend fun linkWallet(context: Context?, auto: Boolean, takeover: Boolean) {
        // Waits for any pending restore so that key and userId belong to the restored account.
        restoreJob?.join()
        val key = privateKey ?: throw LabException("未登录", 0)
        val userId = state.value.userId ?: throw LabException("未登录", 0)
        val prefs = getPreferences(context ?: appContext ?: throw LabException("未登录", 0))
        // The wallet's Ethereum address, as the unlink (BackgroundTask) and the login's skip check read it.
        val address = app.chat.WalletSession.getAddresses()[app.chat.Chain.ETHEREUM]?.lowercase()
            ?: throw LabException("还没有钱包", 0)
        if (auto && prefs.getString("wallet_unlinked_by_user", null) == address) return
        val canonical = "Solulu Chat link\nuser: $userId\nwallet: $address"
        val json = try {
            JSONObject(
                apiRequest(
                    "POST",
                    "/v1/identity/link",
                    JSONObject().put("wallet_address", address).put("root_signature", signMessage(canonical, key)).put("takeover", takeover).toString(),
                ),
            )
        } catch (e: LabException) {
            // The server's 409 (LabException keeps only its text): another identity holds the address.
            if (e.message == "HTTP 409" || e.message.orEmpty().contains("conflict", ignoreCase = true)) throw WalletIdentityException()
            throw e
        }
        prefs.edit().putBoolean("wallet_was_linked", true).remove("wallet_unlinked_by_user").apply()
        appendLog("绑定钱包地址 $address → ${json.optBoolean("linked")}")
        refreshAccount()
    }

    /** The user's own link ([linkWallet], not auto), under the name its frame (`BindWalletAddressContinuation`) resumes. */
    @JvmStatic
    suspend fun bindWalletAddress(context: Context?) = linkWallet(context, false)

    /** [linkWallet] under the name the link button's action calls. */
    @JvmStatic
    suspend fun linkWalletIdentity(context: Context, auto: Boolean) = linkWallet(context, auto)

    /**
     * The name this account knows a wallet [address] by: the nickname of the room member whose
     * wallet it is, else that member's shortened id; null when no room has it.
     */
    @JvmStatic
    fun lookupLabel(address: String): String? {
        val s = state.value
        val userId = s.rooms.firstNotNullOfOrNull { room ->
            room.memberWallets.entries.firstOrNull { (_, wallets) -> wallets.any { it.equals(address, ignoreCase = true) } }?.key
        } ?: return null
        return s.nicknames[userId] ?: abbreviateName(userId)
    }

    /** The wallet address a user id names ("@0xabc…:server" → "0xabc…", lowercased), else null. */
    @JvmStatic
    fun extractWalletAddress(userId: String): String? {
        val local = userId.removePrefix("@").substringBefore(":")
        return local.lowercase().takeIf { WALLET_ADDRESS.matches(it) }
    }

    /** A user id shortened for display: its local part, cut to "0x1234…abcd" when over 12 characters. */
    @JvmStatic
    fun abbreviateName(userId: String): String {
        val local = userId.removePrefix("@").substringBefore(":")
        return if (local.length > 12) "${local.take(6)}…${local.takeLast(4)}" else local
    }

    /**
     * The id a room member's contact entry is looked up by: in a direct chat the peer's inbox id,
     * else the member's own wallet address or id.
     */
    @JvmStatic
    fun resolveLabel(thread: app.chat.ChatThread, room: LabRoom, nicknames: Map<String, String>, userId: String): String {
        val dm = thread.direct
        if (room.kind == "dm" && dm != null && userId != state.value.userId) return dm.peerInboxId
        return room.memberWallets[userId]?.firstOrNull() ?: extractWalletAddress(userId) ?: userId
    }

    // Room names set on this device by room id: the room sync keeps them over the server's name.
    @JvmField
    val orderedRooms: MutableMap<String, String> = ConcurrentHashMap()

    // Each room as the last room sync read it, for what LabRoom doesn't hold (the group page's creation time).
    @JvmField
    val roomDetails: MutableMap<String, JSONObject> = ConcurrentHashMap()

    // When the room sync last checked the members' device keys.
    @Volatile
    @JvmField
    var lastCheckMs = 0L

    /** A room whose summary (name, members, pending, policy, role) changed: its revision moves on. */
    @JvmStatic
    fun applyRoomSummary(room: LabRoom) {
        state.update { it.copy(roomChangeRevisions = it.roomChangeRevisions + (room.id to (it.roomChangeRevisions[room.id] ?: 0L) + 1)) }
    }

    /** A room's first history page came with more to page: its revision moves on. */
    @JvmStatic
    fun onHistoryFetched(roomId: String) {
        state.update { it.copy(roomChangeRevisions = it.roomChangeRevisions + (roomId to (it.roomChangeRevisions[roomId] ?: 0L) + 1)) }
    }

    /** The other member of direct room [room] (its first member who is not this user), or null. */
    @JvmStatic
    fun dmPeerOf(room: LabRoom): String? = room.members.firstOrNull { it != state.value.userId }

    @JvmStatic
    fun logWarning(line: String) = appendLog(line)

    /** Ends the current call (state.call is null with no call); the log keeps [note], why. */
    @JvmStatic
    fun endCall(note: String) {
        state.update { it.copy(call = null) }
        appendLog("通话结束：$note")
    }

    /** Connects the chat account from [context]: the saved login is restored when none is active, or always with [force]. */
    @JvmStatic
    suspend fun connect(context: Context, force: Boolean) {
        appContext = context.applicationContext
        if (force || !state.value.loggedIn) login(context)
    }

    /** Logs a failed step of the sync or send path with its message cut to 100 characters. */
    @JvmStatic
    fun logSyncError(what: String, error: Throwable) {
        appendLog(what + "：" + error.message?.take(100))
    }

    /**
     * One page of [roomId]'s history after the cursor [after], decrypted and applied as the sync's
     * events are ([receiveEvents]); returns how many events came and the next cursor.
     */
    @JvmStatic
    suspend fun fetchMessages(roomId: String, limit: Int, after: Long): Pair<Int, Long> = fetchMessages(roomId, limit, after, null)

    /** [fetchMessages], with [before] (an event id) the page of up to [limit] events just before that event. */
    @JvmStatic
    suspend fun fetchMessages(roomId: String, limit: Int, after: Long, before: String?): Pair<Int, Long> {
        val older = before?.let { "&before=" + java.net.URLEncoder.encode(it, "UTF-8") }.orEmpty()
        val json = JSONObject(apiRequest("GET", "/v1/rooms/$roomId/messages?limit=$limit&after=$after$older", null))
        val events = json.optJSONArray("messages") ?: JSONArray()
        receiveEvents(appContext ?: throw LabException("未登录", 0), events)
        return Pair(events.length(), json.optLong("next", after))
    }

    /** Event [e] of room [roomId] (its sender, time and id) with its clear [content] as a message. */
    private fun receivedMessage(roomId: String, e: JSONObject, content: JSONObject?): LabMessage {
        val sender = e.optString("sender")
        return LabMessage(
            roomId, sender, content?.optString("body").orEmpty(),
            e.optLong("ts"), System.currentTimeMillis(), sender == state.value.userId, null, e.optString("event_id"),
            attachment = content?.optJSONObject("media")?.let(::receivedAttachment),
            replyToId = content?.optJSONObject("reply_to")?.optString("event_id")?.ifEmpty { null },
            quote = content?.optJSONObject("reply_to")?.optString("quote")?.ifEmpty { null },
            redPacket = content?.optJSONObject("red_packet")?.let { app.chat.parseRedPacket(it) },
        )
    }

    /** Adds the messages whose event id the state does not hold yet. */
    private fun addReceived(messages: List<LabMessage>) {
        if (messages.isEmpty()) return
        state.update { s ->
            val known = s.messages.mapTo(HashSet()) { it.eventId }
            s.copy(messages = s.messages + messages.filter { it.eventId !in known })
        }
    }

    /** A received `m.solulu.media` message's `media` (as [MediaUploader] builds it) as its attachment. */
    private fun receivedAttachment(media: JSONObject) = LabAttachment(
        media.optString("kind"), media.optString("mime"), media.optString("name"), media.optInt("size"), 0, 0,
        media.optString("url"), media.optString("key"), media.optString("nonce"), media.optString("digest"),
        media.optInt("duration_ms"), media.optString("thumb").ifEmpty { null }?.let { runCatching { android.util.Base64.decode(it, android.util.Base64.NO_WRAP) }.getOrNull() },
        media.optString("waveform").ifEmpty { null },
    )

    @JvmStatic
    suspend fun markRoomRead(roomId: String) {
        apiRequest("POST", "/v1/rooms/$roomId/read", "{}")
    }

    /**
     * Sends one event to [roomId], end-to-end encrypted: under [sendMutex], with the crypto engine
     * and login token ServiceProvider 3 hands over, the room key is shared with the members'
     * devices and the content encrypted ([RoomKeyEncryptor]), then the encrypted event goes to the
     * server ([RoomApiCoroutine]) with the token it was encrypted under, as [LabSendTask] runs
     * these steps ([SendPipeline]; then the chat list's tick moves on and the login is saved).
     * Returns the event id, the send time and how many key share requests went out.
     */
    @JvmStatic
    suspend fun sendRawEvent(
        roomId: String,
        eventType: String,
        content: JSONObject,
        txnId: String?,
        ephemeral: Boolean = false,
    ): Triple<String, Long, Int> =
        LabSendTask(roomId, eventType, content, ephemeral, txnId ?: java.util.UUID.randomUUID().toString()).run()

    /** The steps of a send as [LabSendTask] runs them ([SendPipeline]). */
    internal val pipeline: SendPipeline get() = SendPipeline

    /**
     * A send goes out under this login only: the crypto engine and token [credentials] are the
     * signed-in account's, and this device is not revoked; otherwise LabException, as a send
     * without a login fails ("未登录").
     */
    @JvmStatic
    internal fun validateSendIdentity(credentials: CryptoCredentials) {
        val s = state.value
        if (!s.loggedIn || s.deviceRevoked || credentials.credential != accessToken) throw LabException("未登录", 0)
    }

    /** After a send, the chat list follows the state: its change tick moves on, which the list reloads by. */
    @JvmStatic
    fun refreshState() {
        state.update { it.copy(productionChangeTick = it.productionChangeTick + 1) }
    }

    /**
     * What the account keeps across runs, as [loginWithKey] saves it: the login's user id, device
     * id, token and root address in the login's preferences (solulu_chatlab). Nothing while signed out.
     */
    @JvmStatic
    fun saveState() {
        val context = appContext ?: return
        val s = state.value
        val token = accessToken
        if (!s.loggedIn || s.userId == null || token == null) return
        storeLogin(context, s.userId, s.deviceId, token, s.rootAddress)
    }

    /** The login's user id, device id, token and root address in its preferences (solulu_chatlab), which [login] restores. */
    private fun storeLogin(context: Context, userId: String, deviceId: String?, token: String, address: String?) {
        getPreferences(context).edit()
            .putString("user_id", userId)
            .putString("device_id", deviceId)
            .putString("access_token", token)
            .putString("root_address", address)
            .apply()
    }

    /** The local copy of a sent message ([localId]: its client id) takes the server's event id and send time. */
    @JvmStatic
    fun replaceEvent(localId: String, eventId: String, ts: Long, elapsedMs: Long) {
        state.update { s ->
            s.copy(messages = s.messages.map {
                if (it.clientId == localId || it.eventId == localId) {
                    it.copy(eventId = eventId, ts = ts, sendMs = elapsedMs, pending = false, error = null)
                } else {
                    it
                }
            })
        }
    }

    /** The local copy of a message whose send failed stops pending and shows the error. */
    @JvmStatic
    fun markSendFailed(localId: String, error: Throwable) {
        state.update { s ->
            s.copy(messages = s.messages.map {
                if (it.clientId == localId || it.eventId == localId) {
                    it.copy(pending = false, error = error.message ?: error.toString())
                } else {
                    it
                }
            })
        }
    }

    /**
     * Records how a call ended ([outcome]: completed, declined, busy, missed; [duration] in
     * seconds) as a call log message in the call's room.
     */
    @JvmStatic
    suspend fun logCallEvent(call: LabCall, outcome: String, duration: Int) {
        val caller = if (call.outgoing) state.value.userId ?: "" else call.peer
        val log = JSONObject().put("call_id", call.id).put("caller", caller).put("duration", duration).put("outcome", outcome)
        sendRawEvent(call.roomId, "m.room.message", JSONObject().put("msgtype", "m.call_log").put("body", outcome).put("call_log", log), null)
    }

    /**
     * Sends a call signal ([action]: busy, cancel...) for [peer] into the call's room as an
     * encrypted ephemeral event (`m.solulu.call`), with the call id, the reason and the invite's
     * media [key] when given.
     */
    @JvmStatic
    suspend fun sendCallSignal(peer: String, action: String, roomId: String, callId: String?, reason: String?) =
        sendCallSignal(peer, action, roomId, callId, reason, null)

    @JvmStatic
    suspend fun sendCallSignal(peer: String, action: String, roomId: String, callId: String?, reason: String?, key: String?) {
        val content = JSONObject().put("action", action).put("peer", peer)
        if (callId != null) content.put("call_id", callId)
        if (reason != null) content.put("reason", reason)
        if (key != null) content.put("key", key)
        sendRawEvent(roomId, "m.solulu.call", content, null, ephemeral = true)
    }

    /**
     * Hands the group call [callId]'s media [key] to the members of room [roomId]: an encrypted
     * call signal (`m.solulu.call`, action "key"), as the direct call's invite carries its key.
     */
    @JvmStatic
    suspend fun sendCallKey(roomId: String, callId: String, key: String) {
        val content = JSONObject().put("action", "key").put("call_id", callId).put("key", key)
        sendRawEvent(roomId, "m.solulu.call", content, null, ephemeral = true)
    }

    /**
     * Adds or (with [remove]) takes back this user's [emoji] on message [eventId]: an encrypted
     * `m.reaction` annotation, then the local copy's reactions.
     */
    @JvmStatic
    suspend fun sendReaction(roomId: String, eventId: String, emoji: String, remove: Boolean) {
        val relation = JSONObject().put("rel_type", "m.annotation").put("event_id", eventId).put("key", emoji)
        sendRawEvent(roomId, "m.reaction", JSONObject().put("m.relates_to", relation).put("remove", remove), null)
        markReaction(eventId, emoji, state.value.userId ?: return, remove)
    }

    /** [user]'s [emoji] on message [eventId] added to (or, with [remove], taken from) its local copy. */
    private fun markReaction(eventId: String, emoji: String, user: String, remove: Boolean) = state.update { s ->
        s.copy(messages = s.messages.map { m ->
            if (m.eventId != eventId) return@map m
            val users = m.reactions[emoji].orEmpty().filter { it != user } + if (remove) emptyList() else listOf(user)
            m.copy(reactions = if (users.isEmpty()) m.reactions - emoji else m.reactions + (emoji to users))
        })
    }

    /**
     * Recalls this user's message [eventId] in [roomId]: an encrypted `m.room.redaction` naming it,
     * then the local copy is marked deleted by this user.
     */
    @JvmStatic
    suspend fun recallMessage(roomId: String, eventId: String) {
        sendRawEvent(roomId, "m.room.redaction", JSONObject().put("redacts", eventId), null)
        markRedacted(roomId, eventId, state.value.userId)
    }

    /** Message [eventId] of [roomId] is marked deleted, [by] the sender of the redaction naming it. */
    private fun markRedacted(roomId: String, eventId: String, by: String?) = state.update { s ->
        s.copy(messages = s.messages.map { if (it.roomId == roomId && it.eventId == eventId) it.copy(deleted = true, deletedBy = by) else it })
    }

    /**
     * Sends a red packet [card] into [roomId] as a message (`m.solulu.red_packet`, the card under
     * the field names `parseRedPacket` reads), shown at once as a pending local copy.
     */
    @JvmStatic
    suspend fun sendRedPacketEvent(roomId: String, card: RedPacketCard) {
        val me = state.value.userId ?: throw LabException("未登录", 0)
        val localId = "local-" + java.util.UUID.randomUUID()
        val packet = JSONObject()
            .put("chainId", card.chainId).put("contract", card.contract).put("id", card.id).put("key", card.key)
            .put("token", card.token).put("symbol", card.symbol).put("decimals", card.decimals)
            .put("amount", card.amount).put("count", card.count).put("random", card.random)
            .put("message", card.message).put("expireAt", card.expireAt).put("exclusive", card.exclusive ?: JSONObject.NULL)
        val now = System.currentTimeMillis()
        val local = LabMessage(roomId, me, card.message.orEmpty(), now, now, true, null, localId, clientId = localId, pending = true, redPacket = card)
        state.update { it.copy(messages = it.messages + local) }
        val content = JSONObject().put("msgtype", "m.solulu.red_packet").put("body", card.message.orEmpty()).put("red_packet", packet)
        SendMessageJob(roomId, content, localId, localId).run()
    }

    /**
     * Sends the file or picture [data] ([fileName], [mime]) into [roomId]: encrypted on this phone
     * and uploaded as ciphertext ([MediaUploader]; kind voice with a [waveform], else image, video or
     * file by [mime]), then an encrypted `m.solulu.media` message naming the file, whose `media`
     * holds the upload's address and key. A pending local copy shows at once; a failed upload
     * marks it failed and throws. [replyToId]: the message it answers.
     */
    @JvmStatic
    suspend fun sendAttachment(
        roomId: String, data: ByteArray, fileName: String, mime: String, durationSeconds: Int?,
        thumb: ByteArray?, voiceSeconds: Int?, waveform: String?, replyToId: String?,
    ) {
        val me = state.value.userId ?: throw LabException("未登录", 0)
        val durationMs = (voiceSeconds ?: durationSeconds ?: 0) * 1000
        val kind = mediaKind(mime, waveform)
        val localId = "local-" + java.util.UUID.randomUUID()
        val now = System.currentTimeMillis()
        val attachment = LabAttachment(kind, mime, fileName, data.size, 0, 0, null, null, null, null, durationMs, thumb, waveform)
        val local = LabMessage(roomId, me, fileName, now, now, true, null, localId, clientId = localId, pending = true,
            attachment = attachment, replyToId = replyToId)
        state.update { it.copy(messages = it.messages + local) }
        val media = try {
            MediaUploader(data, kind, mime, fileName, durationMs, thumb, waveform).upload()
        } catch (e: Throwable) {
            if (e !is CancellationException) markSendFailed(localId, e)
            throw e
        }
        val uploaded = attachment.copy(size = media.optInt("size"), url = media.optString("url"), key = media.optString("key"),
            nonce = media.optString("nonce"), digest = media.optString("digest"))
        state.update { s -> s.copy(messages = s.messages.map { if (it.clientId == localId) it.copy(attachment = uploaded) else it }) }
        val content = JSONObject().put("msgtype", "m.solulu.media").put("body", fileName).put("media", media)
        if (replyToId != null) content.put("reply_to", JSONObject().put("event_id", replyToId))
        SendMessageJob(roomId, content, localId, localId).run()
    }

    /**
     * Forwards an uploaded file into [roomId]: an encrypted `m.solulu.media` message naming the
     * same upload and key ([url], [key], [nonce] as [MediaUploader] writes them, the ciphertext's
     * [digest] and [size]), nothing uploaded again. A pending local copy shows at once.
     */
    /** A sent file's kind as the media message names it: a voice note (it has a waveform), a picture, a video or a file. */
    private fun mediaKind(mime: String, waveform: String?): String = when {
        !waveform.isNullOrEmpty() -> "voice"
        mime.startsWith("image/") -> "image"
        mime.startsWith("video/") -> "video"
        else -> "file"
    }

    @JvmStatic
    suspend fun forwardAttachment(
        roomId: String, url: String, key: String, nonce: String, digest: String, size: Int, fileName: String,
        mime: String, durationSeconds: Int?, thumb: ByteArray?, voiceSeconds: Int?, waveform: String?,
    ) {
        val me = state.value.userId ?: throw LabException("未登录", 0)
        val durationMs = (voiceSeconds ?: durationSeconds ?: 0) * 1000
        val kind = mediaKind(mime, waveform)
        val localId = "local-" + java.util.UUID.randomUUID()
        val now = System.currentTimeMillis()
        val attachment = LabAttachment(kind, mime, fileName, size, 0, 0, url, key, nonce, digest, durationMs, thumb, waveform)
        state.update { it.copy(messages = it.messages + LabMessage(roomId, me, fileName, now, now, true, null, localId,
            clientId = localId, pending = true, attachment = attachment)) }
        val media = JSONObject().put("kind", kind).put("url", url).put("key", key).put("nonce", nonce).put("digest", digest)
            .put("size", size).put("mime", mime).put("name", fileName)
        if (durationMs > 0) media.put("duration_ms", durationMs)
        if (thumb != null) media.put("thumb", android.util.Base64.encodeToString(thumb, android.util.Base64.NO_WRAP))
        if (!waveform.isNullOrEmpty()) media.put("waveform", waveform)
        SendMessageJob(roomId, JSONObject().put("msgtype", "m.solulu.media").put("body", fileName).put("media", media), localId, localId).run()
    }

    /**
     * Publishes this user's profile [card] (nickname, region, bio, avatar card, time, fingerprint
     * `h`) into [roomId] as an encrypted `m.solulu.profile` event, for its members to show.
     */
    @JvmStatic
    suspend fun publishProfileCard(card: app.chat.ProfileCard, roomId: String) {
        val content = JSONObject()
            .put("nick", card.nick).put("country", card.country).put("region", card.region).put("bio", card.bio)
            .put("avatar", card.avatar).put("ts", card.ts).put("h", card.h)
        sendRawEvent(roomId, "m.solulu.profile", content, null)
    }

    /**
     * Sets this user's consent to a room ("allowed", "denied" or "unknown": accepted, blocked, a
     * request) on the server, then reloads the rooms.
     */
    @JvmStatic
    suspend fun updateStatus(roomId: String, consent: String) {
        apiRequest("POST", "/v1/rooms/$roomId/consent", JSONObject().put("consent", consent).toString())
        refreshRooms()
    }

    /** Reloads the rooms and answers the id of [userId]'s own room (the one only [userId] is in); null when there is none. */
    @JvmStatic
    suspend fun getSelfRoomId(userId: String): String? {
        refreshRooms()
        return state.value.rooms.firstOrNull { room -> room.members.isNotEmpty() && room.members.all { it == userId } }?.id
    }

    /** Reloads the rooms and answers [roomId]'s consent as the server now has it. */
    @JvmStatic
    suspend fun refreshStatus(roomId: String): String? {
        refreshRooms()
        return findRoom(roomId)?.myConsent
    }

    /** The server's key backup version: kept for the backup upload and shown as the status. */
    @JvmStatic
    suspend fun refreshBackupStatus() {
        val json = JSONObject(apiRequest("GET", "/v1/backup/version", null))
        val version = json.optString("version").takeIf { it.isNotEmpty() }
        sendMutex.withLock { backupVersion2 = version }
        state.update { it.copy(backupStatus = if (version != null) "已备份（版本 $version）" else "未备份") }
    }

    /**
     * Uploads the room keys the server's key backup lacks ([KeyBackupUploader], under the version
     * [refreshBackupStatus] read); runs after each sync. A failure is logged, not thrown.
     */
    @JvmStatic
    suspend fun autoBackup() {
        try {
            val sent = KeyBackupUploader().run()
            if (sent > 0) appendLog("已备份 $sent 个房间密钥")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logSyncError("密钥备份失败", e)
        }
    }

    /** 前台同步循环：长轮询 /v1/sync，游标存到 since；房间有变化时刷新房间。 */
    @JvmStatic
    fun startSyncLoop() {
        if (syncJob?.isActive == true) return
        val job = scope.launch {
            state.update { it.copy(syncing = true) }
            // The server's backup version, which the key backup after each sync uploads under.
            try { refreshBackupStatus() } catch (e: CancellationException) { throw e } catch (e: Throwable) { logSyncError("备份状态", e) }
            while (isActive) {
                try {
                    runSync()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    appendLog("同步失败：" + e.message?.take(100))
                    delay(3_000)
                }
            }
        }
        // Always clears syncing, even when the loop ended by cancellation.
        job.invokeOnCompletion { state.update { it.copy(syncing = false) } }
        syncJob = job
    }

    @JvmStatic
    fun stopSyncLoop() {
        syncJob?.cancel()
        syncJob = null
    }

    private suspend fun runSync() {
        val context = appContext ?: throw LabException("未登录", 0)
        val since = recoverSyncToken(context)
        val path = "/v1/sync?timeout=30000" + (since?.let { "&since=$it" } ?: "")
        val json = JSONObject(apiRequest("GET", path, null))
        lastAckTime = System.currentTimeMillis()
        val rooms = json.optJSONArray("rooms")
        if (rooms != null && rooms.length() > 0) {
            refreshRooms()
            state.update { it.copy(productionChangeTick = it.productionChangeTick + 1) }
        }
        val next = json.optString("next_batch").takeIf { it.isNotEmpty() }
        // The to-device messages (room keys) go to the machine first: the held events and this sync's open with them.
        json.optJSONArray("to_device")?.let { events ->
            try {
                olmMachine?.receiveSyncChanges(events.toString(), DeviceLists(emptyList(), emptyList()), emptyMap(), null, next.orEmpty(), decryptionSettings)
            } catch (e: CryptoStoreException) {
                logSyncError("密钥导入失败", e)
            }
        }
        val retried = retryUndecrypted(context)
        json.optJSONArray("events")?.let { receiveEvents(context, it) }
        if (next != null) syncMutex.withLock { getPreferences(context).edit().putString("since", next).apply() }
        // The chat list's last messages and unread marks follow the events (the held ones tried again too).
        if ((json.optJSONArray("events")?.length() ?: 0) > 0 || retried) app.chat.ChatStore2.refreshThreads(context, false)
        autoBackup()
    }

    private val decryptionSettings = DecryptionSettings(TrustRequirement.UNTRUSTED)

    /** Room events held until their room key comes, by the key they wait for: its tries so far and the events. */
    private val undecrypted = HashMap<MissingKey, Pair<KeyRetry, List<PendingEncrypted>>>()

    /**
     * Decrypts again the held events whose key is due ([undecrypted]), after a sync has handed the
     * machine its room keys. A key still missing is tried again 30 s later, doubling each time; after
     * the fifth try its events are dropped (logged). True when any were tried.
     */
    private fun retryUndecrypted(context: Context): Boolean {
        val now = System.currentTimeMillis()
        val due = synchronized(undecrypted) { undecrypted.filterValues { it.first.nextAttempt <= now }.onEach { undecrypted.remove(it.key) } }
        for ((key, held) in due) {
            receiveEvents(context, JSONArray(held.second.map { it.event }))
            val attempts = held.first.attempts + 1
            synchronized(undecrypted) {
                val again = undecrypted[key] ?: return@synchronized
                if (attempts < 5) undecrypted[key] = KeyRetry(attempts, now + (30_000L shl held.first.attempts)) to again.second
                else undecrypted.remove(key).also { appendLog("房间密钥未到，${again.second.size} 条消息无法解密") }
            }
        }
        return due.isNotEmpty()
    }

    /**
     * A sync batch's room events (`m.room.encrypted`, each with its `room_id`), decrypted with this
     * device's machine; a message (`m.room.message`) joins the state's messages, a call signal
     * (`m.solulu.call`) goes to the calls' handler on the main thread, a redaction (`m.room.redaction`) marks the message it names deleted by its sender,
     * a reaction (`m.reaction`) adds its sender's emoji to the message it names (or takes it back), another member's
     * profile card (`m.solulu.profile`) is kept for the screens ([app.chat.ChatStore2.applyProfileCard]), as is a group
     * avatar another member set (`m.solulu.room_meta`, [keepGroupAvatar]).
     * An event whose room key has not come yet is held ([undecrypted]) for later syncs to decrypt
     * ([retryUndecrypted]); another that does not decrypt is logged and skipped.
     */
    private fun receiveEvents(context: Context, events: JSONArray) {
        val machine = olmMachine ?: return
        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)
            val roomId = event.optString("room_id")
            val clear = try {
                JSONObject(machine.decryptRoomEvent(event.toString(), roomId, false, false, decryptionSettings).clearEvent)
            } catch (e: DecryptionException.MissingRoomKey) {
                val c = event.optJSONObject("content") ?: JSONObject()
                val key = MissingKey(roomId, event.optString("sender"), c.optString("device_id"), c.optString("session_id"))
                synchronized(undecrypted) {
                    val (retry, held) = undecrypted[key] ?: (KeyRetry(0, 0L) to emptyList())
                    undecrypted[key] = retry to held + PendingEncrypted(roomId, event, System.currentTimeMillis())
                }
                continue
            } catch (e: Throwable) {
                logSyncError("解密失败", e)
                continue
            }
            val content = clear.optJSONObject("content") ?: continue
            if (clear.optString("type") == "m.room.redaction") markRedacted(roomId, content.optString("redacts"), event.optString("sender"))
            if (clear.optString("type") == "m.room.message") addReceived(listOf(receivedMessage(roomId, event, content)))
            if (clear.optString("type") == "m.solulu.profile" && event.optString("sender") != state.value.userId) {
                app.chat.ChatStore2.applyProfileCard(context, event.optString("sender"), content)
            }
            if (clear.optString("type") == "m.solulu.room_meta" && event.optString("sender") != state.value.userId) {
                content.optJSONObject("avatar")?.let { keepGroupAvatar(context, roomId, it) }
            }
            content.optJSONObject("m.relates_to")?.takeIf { clear.optString("type") == "m.reaction" }?.let {
                markReaction(it.optString("event_id"), it.optString("key"), event.optString("sender"), content.optBoolean("remove"))
            }
            if (clear.optString("type") != "m.solulu.call") continue
            val signal = app.chat.CallSignal(
                content.optString("action"), content.optString("call_id"),
                key = content.optString("key").ifEmpty { null }, reason = content.optString("reason").ifEmpty { null },
            )
            val fromSelf = event.optString("sender") == state.value.userId
            val sentAt = content.optLong("ts", System.currentTimeMillis())
            app.chat.CallManager.scope.launch { app.chat.handleCallSignal(context, signal, fromSelf, roomId, sentAt) }
        }
    }

    /**
     * A group's avatar as another member set it (`m.solulu.room_meta`'s `avatar`): its picture kept
     * for the group's screens ([app.chat.GroupAvatarCache]), or, sent empty (removed), the kept one dropped.
     */
    private fun keepGroupAvatar(context: Context, roomId: String, avatar: JSONObject) {
        val data = avatar.optString("data")
        if (data.isEmpty()) return app.chat.GroupAvatarCache.delete(context, roomId)
        val bytes = runCatching { android.util.Base64.decode(data, android.util.Base64.NO_WRAP) }.getOrNull() ?: return
        app.chat.GroupAvatarCache.save(context, roomId, bytes, avatar.optString("hash"))
    }

    private val WALLET_ADDRESS = Regex("0x[0-9a-f]{40}")

    /** The array's strings; a missing array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }
}

/** [AccountRepository] under the name the room sync (RoomSyncTask cases 0-4) reaches it by. */
typealias ChatRepository = AccountRepository

/** [LabRoom] under the name the room sync (RoomSyncTask case 2) builds rooms by. */
typealias ChatRoom = LabRoom
