package app.chat

import android.content.Context
import android.media.AudioManager
import android.util.Base64
import android.media.Ringtone
import android.media.RingtoneManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.call.CallConnection
import app.call.ChatActionLambda
import app.call.CoroutineTask
import app.call.RoomEventCollector
import app.call.SessionAnswerCoroutine
import app.lab.CallStatusNotifier
import app.lab.AccountRepository
import app.lab.LabCall
import app.pin.SettingsIntentAction
import app.resources.StringResources
import cc.solulu.wallet.R
import io.livekit.android.LiveKit
import io.livekit.android.RoomOptions
import io.livekit.android.e2ee.BaseKeyProvider
import io.livekit.android.e2ee.E2EEOptions
import io.livekit.android.room.participant.Participant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.security.SecureRandom
import java.util.Collections
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The one-to-one voice call: the current [Call] and its [Phase], ringing and its no-answer
 * timeout, mute and speaker, and the end of a call. The signals travel over the chat server
 * (invite, accept, reject, cancel, hangup, busy), the media over a LiveKit room ([room]).
 * End reasons, as the callers pass them: 1 dropped, 2 hung up here, 3 by the peer, 4 cancelled,
 * 5 not answered or cancelled by the caller, 6 declined, 7 busy, 11 answered on another device.
 */
object CallManager {

    /** The object itself, under the name Java frames read. */
    @JvmField
    val instance: CallManager = this

    /** Seconds an unanswered call rings. */
    const val RING_TIMEOUT_SECONDS = 45

    /** The application context (callers set it before they use the manager). */
    lateinit var app: Context

    val appContext: Context get() = app

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Call ids already rung or answered busy, so a repeated invite or push rings at most once. */
    val handledCallIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    private val callFlow = MutableStateFlow<Call?>(null)
    /** The phase as a flow (the call screen closes on IDLE). */
    val phaseFlow = MutableStateFlow(Phase(CallPhase.IDLE, ""))

    @JvmStatic
    fun currentCall(): Call? = callFlow.value

    @JvmStatic
    fun getCurrentCall(): Call? = currentCall()

    fun setCurrentCall(call: Call?) {
        callFlow.value = call
    }

    fun currentPhase(): Phase = phaseFlow.value

    val currentPhase: Phase get() = currentPhase()

    fun state(): Phase = currentPhase()

    fun setPhase(phase: Phase) {
        phaseFlow.value = phase
    }

    /** The LiveKit room of the current call. */
    var room: CallConnection? = null

    /** The wait for the peer to come back into the room. */
    var tokenJob: Job? = null

    /** The wait for the invite of a call announced by push. */
    var inviteDeferred: Deferred<CallSignal?>? = null

    private var ringTimeoutJob: Job? = null
    private var roomEventsJob: Job? = null
    private var durationJob: Job? = null
    private var resetJob: Job? = null
    private var ringtone: Ringtone? = null

    /** When the call connected; null while not connected. */
    var connectedAtMillis: Long? = null

    /** Seconds since the call connected. */
    val durationFlow = MutableStateFlow(0)

    @get:JvmName("getMutedState")
    val isMuted = MutableStateFlow(false)

    val muted: MutableStateFlow<Boolean> get() = isMuted

    fun isMuted(): Boolean = isMuted.value

    val speakerOn = MutableStateFlow(false)

    /** [isMuted] under the name the call's level log reads ("静音", muted). */
    fun isReady(): Boolean = isMuted()

    /**
     * The system's current audio endpoint is the loudspeaker (type 4) or not: the speaker flag
     * follows it (the name SessionFlagUpdater calls).
     */
    fun setMicEnabled(on: Boolean) {
        speakerOn.value = on
    }

    /** The direct call's system call (its endpoints), while core-telecom registered one. */
    var session: JobHolder? = null

    /** [session] under the name the speaker switch reads. */
    val activeCall: JobHolder? get() = session

    /** The call's LiveKit room ([room]) under the name the mute toggle reads. */
    val groupCall: CallConnection? get() = room

    @get:JvmName("getAppInBackground")
    val isAppInBackground: Boolean get() = isAppInBackground()

    fun isAppInBackground(): Boolean =
        !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** Clears what a previous call left: timers, the room, mute, speaker and duration. */
    fun resetState() {
        ringTimeoutJob?.cancel(); ringTimeoutJob = null
        tokenJob?.cancel(); tokenJob = null
        durationJob?.cancel(); durationJob = null
        resetJob?.cancel(); resetJob = null
        inviteDeferred?.cancel(); inviteDeferred = null
        roomEventsJob?.cancel(); roomEventsJob = null
        stopRinging()
        // The room is left and released (the first commit's ResourceCloseCoroutine: disconnect, then its closeables).
        @Suppress("UNCHECKED_CAST")
        room?.let { scope.launch(block = ResourceCloseCoroutine(it, null, 0) as suspend CoroutineScope.() -> Unit) }
        room = null
        connectedAtMillis = null
        durationFlow.value = 0
        isMuted.value = false
        speakerOn.value = false
    }

    /**
     * Hands [call] to the system's call integration (androidx core-telecom's CallsManager, a
     * stand-in here): [ChatActionLambda.registerTelecomCall] adds it, and the system call, its
     * endpoints and the current one go into the [session] it runs in (SessionHandler 0).
     */
    fun startTelecom(call: Call) {
        val sessionRef = Ref.ObjectRef<Any?>()
        val job = scope.launch(start = CoroutineStart.LAZY) {
            ChatActionLambda.registerTelecomCall(sessionRef, j5.l_2(), j5.a_2(), this@CallManager)
        }
        val holder = JobHolder(job)
        sessionRef.element = holder
        session = holder
        job.start()
    }

    /**
     * Plays the ringtone of an incoming call; in the foreground the call screen opens with it
     * (SettingsIntentAction 2; no other screen answers a call), in the background the ringing
     * handler opens it ([IncomingCallHandler], [CallSignalHandler]).
     */
    fun startRinging() {
        if (!isAppInBackground()) SettingsIntentAction(app, 2).invoke()
        stopRinging()
        ringtone = runCatching {
            RingtoneManager.getRingtone(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        }.getOrNull()?.also { runCatching { it.play() } }
    }

    private fun stopRinging() {
        ringtone?.let { runCatching { it.stop() } }
        ringtone = null
    }

    /** Ends the call when nobody answers within [seconds] (see [callNoAnswerTimeout]). */
    fun startRingTimeout(seconds: Int) {
        ringTimeoutJob?.cancel()
        ringTimeoutJob = scope.launch { callNoAnswerTimeout(seconds) }
    }

    /** The peer is in the room: the call is connected and the duration counts. */
    fun activate() {
        ringTimeoutJob?.cancel(); ringTimeoutJob = null
        stopRinging()
        setPhase(Phase(CallPhase.ACTIVE, ""))
        if (connectedAtMillis == null) {
            connectedAtMillis = System.currentTimeMillis()
            // The call's levels in the diagnostic log, every 2 s for its first 40 s (CallStatusLogger).
            scope.launch { logCallStatus() }
            // The system call, once registered (CoroutineTask 8), is made active.
            session?.let { holder ->
                scope.launch {
                    CoroutineTask(holder, null, 8).invoke(this)
                    holder.connection?.let { TelecomSetActiveTask(it, 0).run() }
                }
            }
            durationJob?.cancel()
            durationJob = scope.launch {
                while (true) {
                    delay(1_000)
                    val connectedAt = connectedAtMillis ?: break
                    durationFlow.value = ((System.currentTimeMillis() - connectedAt) / 1000).toInt()
                }
            }
        }
    }

    /**
     * Ends the current call locally with [reason]: stops ringing and timers, leaves the room,
     * stops the call service and shows ENDED with [message], then returns to IDLE after 1.5 s
     * unless another call began.
     */
    fun finish(reason: Int, message: String?) {
        val call = currentCall()
        CallDiagLog.log("通话结束 reason=$reason call=${CallDiagLog.shortId(call?.id)}")
        // The system call ends with the same cause (SessionAnswerCoroutine 2: disconnect, then its job).
        session?.let { holder -> scope.launch { SessionAnswerCoroutine(2, null, holder, reason).run() } }
        session = null
        resetState()
        setPhase(Phase(CallPhase.ENDED, message ?: ""))
        if (::app.isInitialized) stopCallService(app)
        resetJob = scope.launch {
            delay(1_500)
            if (currentPhase().kind == CallPhase.ENDED) {
                setCurrentCall(null)
                setPhase(Phase(CallPhase.IDLE, ""))
                resetState()
            }
        }
    }

    fun endCall(reason: Int, message: String?) = finish(reason, message)

    /** Whether a group call is going on in [thread]'s room (its message list offers to join it). */
    @JvmStatic
    fun hasActiveCall(thread: ChatThread?): Boolean = thread != null && GroupCallManager.callsByRoom.containsKey(thread.threadId)

    /**
     * Whether the chat bar offers a call in [thread]: a direct chat that is neither a request nor
     * blocked (the chats an incoming call is let through from).
     */
    fun canStart(thread: ChatThread?): Boolean =
        thread?.direct != null && !thread.isRequest && !thread.isBlocked

    /**
     * Calls the peer of the direct chat [thread] while no other call runs: a new outgoing call
     * with a fresh id and media key (32 random bytes, Base64), DIALING, the call service started,
     * then the invite ([dial]) and its no-answer timeout.
     */
    fun startCall(context: Context, thread: ChatThread) {
        app = context.applicationContext
        val dm = thread.direct ?: return
        if (currentCall() != null || GroupCallManager.getCurrentCall() != null) return
        resetState()
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val name = ChatStore.resolveContact(app, dm.peerInboxId, dm.peerAddress).name
        val call = Call(
            UUID.randomUUID().toString(), thread.threadId, dm.peerInboxId, dm.peerAddress, true,
            Base64.encodeToString(key, Base64.NO_WRAP), name,
        )
        handledCallIds.add(call.id)
        setCurrentCall(call)
        setPhase(Phase(CallPhase.DIALING, ""))
        ChatStore.startCallService(app, false)
        // The call screen (SettingsIntentAction 2, which nothing else builds), as a group call opens its own.
        SettingsIntentAction(app, 2).invoke()
        scope.launch { dial(call) }
    }

    /**
     * The outgoing side: sends the invite with the call key, rings the peer's devices (RelayTask 2:
     * the chat server's ring, a call push that the peer's [IncomingCallHandler] takes) and waits for an answer.
     */
    @JvmStatic
    suspend fun dial(call: Call?) {
        val c = call ?: return
        if (currentCall()?.id != c.id) return
        sendSignal(c, CallSignal("invite", c.id, key = c.key))
        startRingTimeout(RING_TIMEOUT_SECONDS)
        runCatching { RelayTask(2, c.conversationId, c.id).invoke() }
            .onFailure { CallDiagLog.log("响铃失败 ${it.javaClass.simpleName}: ${it.message?.take(100)}") }
    }

    /** Answers the ringing incoming [call]: the ringing stops and the peer is told. */
    @JvmStatic
    suspend fun answer(call: Call?) {
        val c = call ?: return
        if (currentCall()?.id != c.id || currentPhase().kind != CallPhase.RINGING) return
        ringTimeoutJob?.cancel(); ringTimeoutJob = null
        stopRinging()
        setPhase(Phase(CallPhase.CONNECTING, ""))
        sendSignal(c, CallSignal("accept", c.id))
        joinRoom(c)
    }

    /**
     * After the accept, on both sides: fetches the LiveKit token of [call]'s room from the chat
     * server and connects ([connectRoom]); when that fails the call ends as dropped.
     */
    fun joinRoom(call: Call): Job = scope.launch {
        try {
            connectRoom(call, CallTokenFetcher.fetchCallToken(InboxStore.inboxId(), call.id))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            CallDiagLog.e("进房失败 ${e.javaClass.simpleName}: ${e.message?.take(100)}")
            if (currentCall()?.id == call.id) finish(1, StringResources.get(R.string.call_dropped))
        }
    }

    /**
     * Connects [call]'s LiveKit room with [token], its media end-to-end encrypted with the call's
     * key: the room becomes [room] and its events are handled ([RoomEventCollector] branch 3: the
     * peer joining activates the call, leaving starts the 15 s wait, a lost room drops it); a peer
     * already in the room activates it at once. A call that ended meanwhile leaves the room again.
     */
    suspend fun connectRoom(call: Call, token: RoomToken) {
        if (currentCall()?.id != call.id) return
        val provider = BaseKeyProvider()
        val encrypted = call.key.isNotEmpty()
        if (encrypted) provider.setSharedKey(call.key, null)
        val lk = LiveKit.create(app, RoomOptions(e2eeOptions = if (encrypted) E2EEOptions(provider) else null))
        // CallConnection is LiveKit's Room under the call files' name (an alias).
        val connection = (lk as Any) as CallConnection
        room = connection
        roomEventsJob = scope.launch { lk.events.events.collect(RoomEventCollector(connection, 3)) }
        lk.connect(token.url, token.token)
        if (room !== connection) {
            runCatching { lk.disconnect() }
            return
        }
        val peers = lk.remoteParticipants.values.count { isPeerParticipant(it) }
        CallDiagLog.log("已进房 call=${CallDiagLog.shortId(call.id)} 对方在房=${peers > 0}")
        if (peers > 0) activate()
    }

    /** Whether [participant] is the current call's peer: its LiveKit identity is the peer's inbox id. */
    fun isPeerParticipant(participant: Participant): Boolean =
        participant.identity?.value.let { it != null && it == currentCall()?.peerInboxId }

    /**
     * Hangs up [call] from this side while it is the current call (the rules of [hangUpBlock]:
     * cancelled while dialing, declined while ringing, hung up when connected).
     */
    suspend fun endCall(call: Call) {
        if (currentCall()?.id != call.id) return
        coroutineScope { hangUpBlock(call)(this) }
    }

    /** The call screen's decline or hang-up: ends the current call by [endCall]'s rules. */
    fun onDismiss() {
        val call = currentCall() ?: return
        scope.launch { endCall(call) }
    }

    /** The call screen's answer: takes the ringing incoming call. */
    fun onConfirm() {
        scope.launch { answer(currentCall()) }
    }

    /** The system's call integration answered the ringing call (an answer from outside the app). */
    suspend fun onTelecomAnswer(callType: Int) = answer(currentCall())

    /** The system's call integration ended the call ([systemEndedBlock]). */
    suspend fun onTelecomDisconnect(cause: android.telecom.DisconnectCause) {
        currentCall()?.let { coroutineScope { systemEndedBlock(it)(this) } }
    }

    /** The system call of the current call ([session]), null once the system ended it. */
    var telecomConnection: JobHolder?
        get() = session
        set(value) { session = value }

    /** Ends the current call here without a signal to the peer (the system already ended it). */
    fun cleanUp() = finish(2, StringResources.get(R.string.call_ended))

    private val signalWaits = java.util.concurrent.ConcurrentHashMap<String, CompletableDeferred<CallSignal>>()

    /**
     * Waits for the invite (or cancel) of the call [callId] that a push announced, as the room sync
     * delivers it ([onSignal]); null when none comes while the call would ring.
     */
    @JvmStatic
    suspend fun awaitServerAck(context: Context, callId: String): CallSignal? {
        val wait = signalWaits.getOrPut(callId) { CompletableDeferred() }
        return try {
            withTimeoutOrNull(RING_TIMEOUT_SECONDS * 1000L) { wait.await() }
        } finally {
            signalWaits.remove(callId, wait)
        }
    }

    /** A call signal from the room sync: completes the push-started wait for its call, if any. */
    fun onSignal(signal: CallSignal) {
        if (signal.op == "invite" || signal.op == "cancel") signalWaits[signal.callId]?.complete(signal)
    }

    /**
     * Sends [signal] for [call] to the peer: an encrypted call signal into the call's room
     * ([AccountRepository.sendCallSignal], with the invite's media key). A failed send is logged.
     */
    fun sendSignal(call: Call, signal: CallSignal) {
        CallDiagLog.log("信令 ${signal.op} call=${CallDiagLog.shortId(signal.callId)} conv=${CallDiagLog.shortId(call.conversationId)}")
        scope.launch {
            runCatching {
                AccountRepository.sendCallSignal(call.peerInboxId, signal.op, call.conversationId, signal.callId, signal.reason, signal.key)
            }.onFailure { CallDiagLog.e("信令 ${signal.op} 发送失败: ${it.message}") }
        }
    }

    fun send(call: Call, signal: CallSignal) = sendSignal(call, signal)

    /**
     * Records how [call] ended ("missed", "declined", "busy", "cancelled", "completed") as a call
     * log message in its room ([AccountRepository.logCallEvent]).
     */
    fun reportCallRecord(call: Call, outcome: String) {
        val now = System.currentTimeMillis()
        val connectedAt = connectedAtMillis
        val seconds = connectedAt?.let { ((now - it) / 1000).toInt() } ?: 0
        val record = CallLog(call.id, if (call.isOutgoing) "me" else call.peerInboxId, seconds, outcome)
        CallDiagLog.log("通话记录 ${record.outcome} ${record.duration}s call=${CallDiagLog.shortId(record.callId)}")
        val labCall = LabCall(call.id, call.conversationId, call.peerInboxId, call.outgoing, outcome, connectedAt ?: now, connectedAt, now, "")
        scope.launch {
            // A completed call's record is SessionAnswerCoroutine's (its last kind logs a LabCall as completed).
            if (outcome == "completed") SessionAnswerCoroutine(4, null, labCall, seconds).run()
            // A declined or busy call's record is CallStatusNotifier's (reason 0 declined, else busy).
            else if (outcome == "declined" || outcome == "busy") CallStatusNotifier(labCall, if (outcome == "declined") 0 else 1).notify()
            else runCatching { AccountRepository.logCallEvent(labCall, outcome, seconds) }
                .onFailure { CallDiagLog.e("通话记录发送失败: ${it.message}") }
        }
    }

    fun recordOutcome(call: Call, outcome: String) = reportCallRecord(call, outcome)

    /** Turns the loudspeaker on or off for the call audio. */
    fun updateSpeaker(on: Boolean) {
        speakerOn.value = on
        applyAudioRoute()
    }

    @Suppress("DEPRECATION")
    fun applyAudioRoute() {
        val audio = app.getSystemService(AudioManager::class.java) ?: return
        runCatching {
            audio.mode = AudioManager.MODE_IN_COMMUNICATION
            audio.isSpeakerphoneOn = speakerOn.value
        }
    }
}

/** The direct chat's subject (peer and aliases) under the name the call signal handler reads. */
internal val ChatThread.groupSubject: DirectSubject? get() = direct

/** [ChatStore.startCallService] in the signal handler's form: [connected] is the incoming flag. */
internal fun ChatStore.startCallService(context: Context, connected: Boolean) =
    startCallService(context, incoming = connected)
