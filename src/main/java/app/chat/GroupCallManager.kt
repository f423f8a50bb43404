package app.chat

import android.content.Context
import android.content.SharedPreferences
import app.call.CallConnection
import app.call.RoomEventCollector
import app.lab.AccountRepository
import app.pin.SettingsIntentAction
import cc.solulu.wallet.R
import io.livekit.android.LiveKit
import io.livekit.android.RoomOptions
import io.livekit.android.e2ee.BaseKeyProvider
import io.livekit.android.e2ee.E2EEOptions
import strings.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/** Phases of a group voice chat (read by name). */
enum class GroupCallPhase { IDLE, ACTIVE, RECONNECTING, ENDED }

/** A group call's phase; [phase] is [kind] under the other name callers read. */
data class GroupCallStatus(val kind: GroupCallPhase) {
    val phase: GroupCallPhase get() = kind
}

typealias GroupCallState = GroupCallStatus

typealias Phase2 = GroupCallStatus

/**
 * The group voice chat of a room: the active calls by room, the one this phone is in, its phase,
 * the seat actions (join, heartbeat, microphone, hand) posted to the chat server, the call keys
 * received, and the short notices the call screen shows.
 */
object GroupCallManager {

    @JvmField
    val instance: GroupCallManager = this

    var appContext: Context? = null

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The active group call of each room, as the room sync reports them. */
    val callsByRoom: MutableMap<String, GroupCallInfo> = ConcurrentHashMap()

    val calls: MutableMap<String, GroupCallInfo> get() = callsByRoom

    private val callFlow = MutableStateFlow<GroupCallInfo?>(null)

    /** The current call as a flow (the call screen closes when it is gone). */
    val currentCallFlow: StateFlow<GroupCallInfo?> get() = callFlow

    @get:JvmName("getCurrentCallValue")
    val currentCall: GroupCallInfo? get() = callFlow.value

    @JvmStatic
    fun getCurrentCall(): GroupCallInfo? = callFlow.value

    fun currentCall(): GroupCallInfo? = callFlow.value

    fun setCurrentCall(info: GroupCallInfo?) {
        callFlow.value = info
    }

    /**
     * The group call's system call (core-telecom's session, as `CallManager.telecomConnection`
     * is the direct call's); core-telecom is not served, so none is registered and it stays null.
     */
    @JvmStatic
    var session: CallSession? = null

    /** The current call's seats, or null with no call (the call screen's effect key). */
    @JvmStatic
    fun getParticipants(): CallParticipants? = currentCall()?.let { CallParticipants(it.members) }

    private val stateFlow = MutableStateFlow(GroupCallStatus(GroupCallPhase.IDLE))

    @get:JvmName("getCallStateValue")
    @set:JvmName("setCallStateValue")
    var callState: GroupCallStatus
        get() = stateFlow.value
        set(value) { stateFlow.value = value }

    var groupCallState: GroupCallStatus
        get() = callState
        set(value) { callState = value }

    fun getCallState(): GroupCallStatus = callState

    fun currentState(): GroupCallStatus = callState

    fun setCallState(state: GroupCallStatus) {
        callState = state
    }

    fun setState(state: GroupCallStatus) = setCallState(state)

    @Volatile
    private var busy = false

    /** A join or an end is under way. */
    @JvmStatic
    fun isBusy(): Boolean = busy

    @JvmStatic
    fun setBusy(value: Boolean) {
        busy = value
    }

    /** Puts the call audio on the route the call screen chose (CallManager's speaker setting). */
    fun syncAudioRoute() = CallManager.applyAudioRoute()

    /** The loudspeaker setting the call screen toggles (CallManager's, which the audio route reads). */
    val toggled: MutableStateFlow<Boolean> get() = CallManager.speakerOn

    /** Applies [toggled] to the call audio. */
    fun applyToggle() = syncAudioRoute()

    /** The call screen's leave: leaves the call, the server told (as its Hang up). */
    fun dismiss() {
        scope.launch { leaveCall(true, null, 2) }
    }

    /** The end-the-voice-chat confirmation: leaves the call, the server told, with the ended notice. */
    fun confirm() {
        scope.launch { leaveCall(true, StringResources.get(R.string.gc_voice_chat_ended), 2) }
    }

    /** The LiveKit room of the call. */
    var room: CallConnection? = null
    var roomJob: Job? = null
    var pollJob: Job? = null
    var retryJob: Job? = null
    var retryCount = 0

    /**
     * The LiveKit server, this phone's identity there (its inbox id unless a connect named another)
     * and its access token, as last connected.
     */
    var roomUrl = ""
    var identity = ""
        get() = field.ifEmpty { InboxStore.inboxId() }
    var token = ""
    val serverUrl: String get() = roomUrl

    /** A dropped room is being reconnected (the call screen shows it). */
    val reconnectingFlow = MutableStateFlow(false)

    fun setReconnecting(value: Boolean) {
        reconnectingFlow.value = value
    }

    /**
     * Connects the call's LiveKit room [url] with [token]; the media is end-to-end encrypted with
     * the call key [key] when one was received. The room replaces [room]; its events are handled
     * in [roomJob] ([RoomEventCollector] branch 4: speakers, permission changes, a lost room
     * reconnects).
     */
    suspend fun connectRoom(url: String, token: String, key: String?) {
        val context = appContext ?: throw IllegalStateException("no context")
        val provider = BaseKeyProvider()
        if (key != null) provider.setSharedKey(key, null)
        val lk = LiveKit.create(context, RoomOptions(e2eeOptions = if (key != null) E2EEOptions(provider) else null))
        // CallConnection is LiveKit's Room under the call files' name (an alias).
        val connection = (lk as Any) as CallConnection
        roomJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        room?.let { scope.launch(block = ResourceCloseCoroutine(it, null, 2) as suspend CoroutineScope.() -> Unit) }
        room = connection
        roomJob = scope.launch { lk.events.events.collect(RoomEventCollector(connection, 4)) }
        lk.connect(url, token)
        roomUrl = url
        this.token = token
    }

    /**
     * After the seat is taken: connects the call's LiveKit room with the token the chat server
     * gives for it ([connectRoom], under the call's key), then publishes the microphone when the
     * seat has it on ([publishGroupMic]). A failed connect is logged; the seat stays.
     */
    suspend fun joinRoom(info: GroupCallInfo) {
        try {
            val roomToken = CallTokenFetcher.fetchCallToken(identity, info.callId)
            connectRoom(roomToken.url, roomToken.token, getKey(info.groupId))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            CallDiagLog.log("[群通话] 进房失败 ${e.javaClass.simpleName}: ${e.message?.take(100)}")
            return
        }
        val connection = room ?: return
        if (info.me?.micOn == true) coroutineScope { publishGroupMic(connection)(this) }
    }

    /**
     * After the microphone of [connection] was published: 3 s later, while [connection] is still
     * the call's room, logs whether it captures ([collectAudioStats]) and how long it took.
     */
    suspend fun checkMicStall(connection: CallConnection?) {
        val startedAt = System.currentTimeMillis()
        delay(3_000)
        if (connection == null || room !== connection) return
        val stats = collectAudioStats(connection)
        CallDiagLog.log("[群通话] 开麦 ${(System.currentTimeMillis() - startedAt) / 1000} 秒 采音 ${stats.first} 发送 ${stats.second}")
    }

    /** [checkMicStall] under the name the microphone publish calls it by. */
    suspend fun onMicPublished(connection: CallConnection) = checkMicStall(connection)

    /** [connectRoom] with this phone's LiveKit [identity], under the current call's key. */
    suspend fun connect(url: String, identity: String, token: String) {
        this.identity = identity
        connectRoom(url, token, currentCall()?.let { getKey(it.groupId) })
    }

    /** A fresh LiveKit token for the call [callId], or null when the server gives none. */
    suspend fun tokenFor(callId: String): String? =
        runCatching { CallTokenFetcher.fetchCallToken(identity, callId).token }.getOrNull()

    /** Turns this phone's published microphone on or off. */
    suspend fun setMicOn(on: Boolean) {
        room?.localParticipant?.setMicrophoneEnabled(on)
    }

    /** Makes the published microphone follow this phone's seat (its mic as the server has it). */
    suspend fun syncMicState() = setMicOn(currentCall()?.me?.micOn == true)

    /** The call server changed this phone's publish permission: the microphone follows the seat again. */
    suspend fun onLocalPermissionsChanged() = syncMicState()

    /** After a reconnect: the microphone follows the seat again. */
    suspend fun onReconnected() {
        CallDiagLog.log("[群通话] 已重连")
        syncMicState()
    }

    /**
     * Reconnects the current call's room with a fresh token after 2 s (RECONNECTING meanwhile);
     * the call ends when it is no longer listed for its room or no token comes, or as dropped
     * when the connect fails.
     */
    fun reconnect() {
        val info = currentCall() ?: return
        setState(GroupCallStatus(GroupCallPhase.RECONNECTING))
        setReconnecting(true)
        retryJob?.cancel()
        retryJob = scope.launch {
            delay(2_000)
            if (currentCall()?.callId != info.callId) return@launch
            val fresh = tokenFor(info.callId)
            if (calls[info.conversationId]?.callId != info.callId || fresh == null) {
                endCall(false, StringResources.get(R.string.gc_voice_chat_ended), 3)
                return@launch
            }
            try {
                connect(serverUrl, identity, fresh)
                setState(GroupCallStatus(GroupCallPhase.ACTIVE))
                setReconnecting(false)
                onReconnected()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                CallDiagLog.log("[群通话] 重连失败 ${e.javaClass.simpleName}: ${e.message?.take(100)}")
                endCall(true, StringResources.get(R.string.call_dropped), 1)
            }
        }
    }

    /** Seconds between heartbeats. */
    var beatSeconds = 15
    private var heartbeatJob: Job? = null

    /** Whether the telecom call is active. */
    val joined = MutableStateFlow(false)

    /** The group call's system call (its endpoints), while core-telecom registered one. */
    var telecomCall: SyncHandle? = null

    /** Who is speaking (LiveKit identities). */
    val speakersFlow = MutableStateFlow<Set<String>>(emptySet())

    /** [speakersFlow] under the name the member grid reads a speaking seat by. */
    val highlighted: MutableStateFlow<Set<String>> get() = speakersFlow
    val pendingIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Seconds since the call started. */
    val attemptFlow = MutableStateFlow(0)

    /** The notice shown on the call screen; cleared after 3 s. */
    val messageFlow = MutableStateFlow<String?>(null)
    private var messageJob: Job? = null

    fun showMessage(text: String) {
        messageFlow.value = text
        messageJob?.cancel()
        messageJob = scope.launch {
            delay(3_000)
            messageFlow.value = null
        }
    }

    fun showNotice(text: String) = showMessage(text)

    /** Call keys received, by call id, kept in the call preferences. */
    val keyCache: MutableMap<String, String?> = Collections.synchronizedMap(HashMap())

    fun getPrefs(): SharedPreferences? =
        appContext?.getSharedPreferences("solulu.groupcall.keys", Context.MODE_PRIVATE)

    fun getKey(callId: String): String? =
        keyCache[callId] ?: getPrefs()?.getString(callId, null)?.also { keyCache[callId] = it }

    /**
     * Hands the call key on again when the server names this phone's seat as the one to send it
     * ([GroupCallInfo.keyFrom]) and members still wait for it ([GroupCallInfo.keyWanted]): the key
     * kept for the call goes into its room ([AccountRepository.sendCallKey]). A failed send is logged.
     */
    suspend fun resendKeys(info: GroupCallInfo) {
        if (info.keyWanted.isEmpty() || info.keyFrom.isEmpty() || info.keyFrom != info.me?.userId) return
        val key = getKey(info.groupId) ?: return
        runCatching { AccountRepository.sendCallKey(info.roomId, info.id, key) }
            .onFailure { CallDiagLog.log("[群通话] 密钥发送失败 ${it.javaClass.simpleName}: ${it.message?.take(100)}") }
    }

    /**
     * The microphone capture of [connection] after it was opened: first whether LiveKit's local
     * participant has its microphone on, second the bytes sent as WebRTC's stats report gives them.
     * The WebRTC engine here is a stand-in with no stats (README), so the second is always null.
     */
    suspend fun collectAudioStats(connection: CallConnection?): Pair<Boolean, Long?> =
        Pair(connection?.localParticipant?.isMicrophoneEnabled() == true, null)

    /** Posts a seat action (AccountRepository.postCallAction) and reads the call state answered. */
    private suspend fun callAction(roomId: String, action: String, body: JSONObject): GroupCallInfo? {
        return ChatStore.parseRoom(AccountRepository.postCallAction(roomId, action, body).optJSONObject("call"))
    }

    private fun applyServerState(info: GroupCallInfo?) {
        if (info == null) return
        if (info.active) {
            callsByRoom[info.roomId] = info
            if (currentCall()?.id == info.id) setCurrentCall(info)
        } else {
            callsByRoom.remove(info.roomId)
        }
    }

    /**
     * Takes a seat in the group call [callId] of room [roomId] under [name], trying three times
     * a second apart; then the call is current and ACTIVE and the heartbeat runs.
     */
    @JvmStatic
    suspend fun joinWithRetry(roomId: String?, callId: String?, name: String?) {
        val room = roomId ?: return
        var last: Exception? = null
        for (attempt in 1..3) {
            try {
                val info = callAction(room, "join", JSONObject().put("call_id", callId).put("name", name ?: ""))
                    ?: throw IllegalStateException("no call")
                applyServerState(info)
                setCurrentCall(info)
                setCallState(GroupCallStatus(GroupCallPhase.ACTIVE))
                if (this.room == null) scope.launch { joinRoom(info) }
                // The call screen (SettingsIntentAction 5, which nothing else builds).
                appContext?.let { SettingsIntentAction(it, 5).invoke() }
                heartbeatJob?.cancel()
                heartbeatJob = scope.launch {
                    while (true) {
                        delay(beatSeconds * 1_000L)
                        val call = currentCall() ?: break
                        retryCount = 0
                        sendHeartbeat(call)
                    }
                }
                return
            } catch (e: Exception) {
                last = e
                CallDiagLog.log("[群通话] 加入失败（第 $attempt 次）${e.javaClass.simpleName}: ${e.message?.take(100)}")
                delay(1_000)
            }
        }
        setCallState(GroupCallStatus(GroupCallPhase.IDLE))
        showMessage(last?.message ?: "")
    }

    /**
     * Connects the call's media ([connectRoom] with [url], [token] and [key]), trying [attempts]
     * times (three when null) a second apart; the last failure is thrown.
     */
    suspend fun retryMedia(url: String, token: String, key: String?, attempts: Int?) {
        var last: Exception? = null
        repeat(attempts ?: 3) {
            try {
                connectRoom(url, token, key)
                return
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                last = e
                delay(1_000)
            }
        }
        last?.let { throw it }
    }

    /** The room list's form: the thread's room and the call listed for it. */
    suspend fun joinWithRetry(thread: ChatThread, info: GroupCallInfo) {
        try {
            joinWithRetry(thread.threadId, info.id, "")
        } finally {
            setBusy(false)
        }
    }

    /** Keeps this phone's seat in [call]; the server answers with the call's state. */
    @JvmStatic
    suspend fun sendHeartbeat(call: GroupCallInfo?) {
        val info = call ?: return
        runCatching { callAction(info.roomId, "heartbeat", JSONObject().put("call_id", info.id)) }
            .onSuccess { applyServerState(it) }
            .onFailure { CallDiagLog.log("[群通话] 心跳失败 ${it.javaClass.simpleName}: ${it.message?.take(100)}") }
    }

    /** Turns the microphone of [userId] (this phone's own seat when null) on or off. */
    suspend fun setUserMic(userId: String?, on: Boolean) {
        val info = currentCall() ?: return
        val body = JSONObject().put("call_id", info.id).put("on", on)
        if (userId != null) body.put("user_id", userId)
        applyServerState(callAction(info.roomId, "mic", body))
    }

    suspend fun setHandUp(up: Boolean) {
        val info = currentCall() ?: return
        applyServerState(callAction(info.roomId, "hand", JSONObject().put("call_id", info.id).put("up", up)))
    }

    suspend fun lowerUserHand(userId: String?) {
        val info = currentCall() ?: return
        val body = JSONObject().put("call_id", info.id).put("up", false)
        if (userId != null) body.put("user_id", userId)
        applyServerState(callAction(info.roomId, "hand", body))
    }

    /**
     * Leaves the call: tells the server when [notify], leaves the room, shows ENDED with
     * [message] (reason [reason]: 1 dropped, 2 left, 3 ended by the server) and returns to IDLE
     * after 1.5 s.
     */
    suspend fun leaveCall(notify: Boolean, message: String?, reason: Int) {
        val info = currentCall()
        CallDiagLog.log("[群通话] 离开 reason=$reason")
        heartbeatJob?.cancel(); heartbeatJob = null
        pollJob?.cancel(); pollJob = null
        retryJob?.cancel(); retryJob = null
        roomJob?.cancel(); roomJob = null
        // The room is left and released (the first commit's ResourceCloseCoroutine: disconnect, then its closeables).
        @Suppress("UNCHECKED_CAST")
        room?.let { scope.launch(block = ResourceCloseCoroutine(it, null, 2) as suspend CoroutineScope.() -> Unit) }
        room = null
        setCurrentCall(null)
        joined.value = false
        speakersFlow.value = emptySet()
        pendingIds.clear()
        setCallState(GroupCallStatus(GroupCallPhase.ENDED))
        if (message != null) showMessage(message)
        if (notify && info != null) {
            runCatching { callAction(info.roomId, "leave", JSONObject().put("call_id", info.id)) }
        }
        scope.launch {
            delay(1_500)
            if (callState.kind == GroupCallPhase.ENDED) callState = GroupCallStatus(GroupCallPhase.IDLE)
        }
    }

    suspend fun endCall(notify: Boolean, message: String?, reason: Int) = leaveCall(notify, message, reason)

}
