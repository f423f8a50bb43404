/*
 * Packs many unrelated suspend jobs into one class: caseIndex picks a branch in invoke, and three
 * untyped slots carry that branch's inputs, cast back to the needed types on use, while invoke's
 * receiver supplies a scope, collector or pointer scope where a branch needs one. The secondary
 * constructor stores a message id and disposition for publish and send, which read them through
 * typed getters. Branches cover room membership, call timeouts, room list refresh, contact
 * loading, store update streams and PIN setup. A slot of the wrong type fails with
 * ClassCastException only when its branch runs.
 */
package app.lab

import android.content.Context
import app.chat.CallDiagLog
import app.chat.ChatStore
import app.chat.ChatStore2
import app.chat.ChatStoreEntry
import app.chat.GroupCallManager
import app.chat.PinStore
import app.chat.StoreTask
import app.chat.WalletSession
import app.pin.AuthMode
import app.pin.AuthState
import app.pin.BiometricAuthenticator
import app.pin.BiometricPrompter
import app.pin.SigningResultStatus
import app.res.StringResources
import app.call.CoroutineTask
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// 按 caseIndex 执行对应的挂起任务，receiver 为调用时传入的接收者
class RoomSyncTask(private val caseIndex: Int, private var slotX: Any?, private var slotY: Any?, private var slotZ: Any?) {

    // The history fetch and busy signal for one message (RoomSyncTask.kt's part of the class).
    internal constructor(msgId: String, disposition: String?) : this(-1, msgId, disposition, null)

    /**
     * The cast to non-null String throws if slotX is null or not a String; disposition below
     * accepts null.
     */
    private val msgId: String get() = slotX as String
    private val disposition: String? get() = slotY as String?

    suspend fun publish() {
        try {
            // The second element of the fetchMessages result, turned into a Long, is stored under
            // the message id whatever its value.
            val threadRoot = AccountRepository.fetchMessages(msgId, 50, 0L).second.toLong()
            AccountRepository.activeRequests[msgId] = threadRoot
            // onHistoryFetched is called only for a positive value; zero or a negative value is
            // stored but not announced.
            if (threadRoot > 0L) {
                AccountRepository.onHistoryFetched(msgId)
            }
        } catch (error: Throwable) {
            // On failure the id is removed from ignoredEvents, and the error text, cut to 100
            // characters, goes to the repository log and to the call diagnostic log, where the id
            // is shortened to 10 characters.
            AccountRepository.ignoredEvents.remove(msgId)
            AccountRepository.appendLog("拉取历史失败：" + error.message?.take(100))
            val short = msgId.take(10)
            CallDiagLog.log("[新协议] 拉取历史失败 ${short}…：" + error.message?.take(100))
        }
    }

    suspend fun send(roomIdHex: String) {
        try {
            // disposition!! throws NullPointerException when it was built with a null disposition,
            // and the catch below swallows that like any send failure.
            AccountRepository.sendCallSignal(roomIdHex, "busy", disposition!!, null, null)
        } catch (error: Throwable) {
            // Failures are ignored.
        }
    }


/**
 * The receiver matters only for cases 8, 9, 10, 12, 14, 15, 16, 18, 19 and 20; any index outside 0
 * to 20, including -1, runs caseDefault.
 */
suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> caseZero(slotX as String, slotZ as List<*>)
        1 -> caseOne(slotX as String)
        2 -> caseTwo()
        3 -> caseThree()
        4 -> caseFour()
        5 -> caseFive()
        6 -> caseSix()
        7 -> caseSeven()
        8 -> caseEight(receiver as h3.y_2)
        9 -> caseNine(receiver as CoroutineScope)
        10 -> caseTen(receiver as h3.y_2)
        11 -> caseEleven()
        12 -> caseTwelve(receiver as FlowCollector<Any?>)
        13 -> caseThirteen()
        14 -> caseFourteen(receiver as CoroutineScope)
        15 -> caseFifteen(receiver as FlowCollector<Any?>)
        16 -> caseSixteen(receiver as CoroutineScope)
        17 -> caseSeventeen()
        18 -> caseEighteen(receiver as CoroutineScope)
        19 -> caseNineteen(receiver as z1.z_2)
        20 -> caseTwenty(receiver as Pair<*, *>)
        else -> caseDefault()
    }

/**
 * Posts the members, refreshes rooms, then returns the added count and the unknown ids in
 * lowercase: a response with added of length 2 and unknown ["0xAB"] yields (2, ["0xab"]), and a
 * missing added array counts as 0.
 */
suspend fun caseZero(roomId: String, members: List<*>): Pair<Int, List<String>> {
        val resp = JSONObject(
            ChatRepository.apiRequest(
                "POST",
                "/v1/rooms/$roomId/members",
                JSONObject().put("members", JSONArray(members)).toString(),
            ),
        )
        ChatRepository.refreshRooms()
        val added = resp.optJSONArray("added")?.length() ?: 0
        val unknown = ChatRepository.toStringList(resp.optJSONArray("unknown")).map { it.lowercase() }
        return Pair(added, unknown)
    }

suspend fun caseOne(roomId: String) {
            // After 45,000 ms it acts only if the call state still shows this room ringing; a call
            // answered, ended or moved to another room meanwhile is left alone.
            delay(45_000)
            val s = ChatRepository.state.value.call
            if (s == null || s.roomId != roomId || s.status != "ringing") return
            // Any exception from signalling, logging or ending the call is logged and not
            // rethrown.
            runCatching {
                // 仅主叫方需要发出取消信令并记录未接
                if (s.outgoing) {
                    ChatRepository.sendCallSignal(s.peer, "cancel", s.roomId, null, "timeout")
                    ChatRepository.logCallEvent(s, "missed", 0)
                }
                ChatRepository.endCall("无人接听（45 秒）")
            }.onFailure { ex ->
                ChatRepository.logSyncError("呼叫超时处理失败", ex)
            }
        }

/**
 * Rebuilds the room list from GET /v1/rooms, publishes it to state, then reapplies changed
 * summaries, rewrites the DM peer preferences and updates tracked device keys.
 */
suspend fun caseTwo() {
        val roomsArr = JSONObject(ChatRepository.apiRequest("GET", "/v1/rooms", null)).optJSONArray("rooms") ?: JSONArray()
        val fresh = ArrayList<ChatRoom>()
        for (i in 0 until roomsArr.length()) {
            val o = roomsArr.getJSONObject(i)
            val membersArr = o.optJSONArray("members")
            // membersArr!! is reached only when the range is non-empty, so a missing members array
            // yields an empty list.
            val membersObj = (0 until (membersArr?.length() ?: 0)).map { membersArr!!.getJSONObject(it) }
            val id = o.getString("room_id")
            val kind = o.optString("kind")
            // A name held in orderedRooms for this id takes precedence over the server's name
            // field.
            val name = ChatRepository.orderedRooms[o.getString("room_id")] ?: o.optString("name")
            val members = membersObj.map { it.getString("user_id") }
            val pending = ChatRepository.toStringList(o.optJSONArray("pending"))
            val pendingCount = o.optInt("pending_count", 0)
            val xmtpGid = o.optString("xmtp_id")
            // Merges the xmtp_ids list with the single xmtp_id, dropping empty strings and
            // duplicates: ["a","b"] plus "a" gives ["a","b"], and a missing xmtp_id adds an empty
            // string that is filtered out.
            val xmtpIds = (ChatRepository.toStringList(o.optJSONArray("xmtp_ids")) + o.optString("xmtp_id")).filter { it.isNotEmpty() }.distinct()
            val myRole = o.optString("my_role", "member")
            val myConsent = o.optString("my_consent", "allowed")
            val memberWallets = membersObj.associate { m -> m.getString("user_id") to ChatRepository.toStringList(m.optJSONArray("wallets")).map { it.lowercase() } }
            val desc = o.optString("description")
            val memberRoles = membersObj.associate { m -> m.getString("user_id") to m.optString("role", "member") }
            val joinPolicy = o.optString("join_policy", "open")
            val joinCount = o.optInt("join_request_count", 0)
            val joinedAt = o.optLong("joined_at", 0L)
            val activeCall = ChatStore.parseRoom(o.optJSONObject("call"))
            // The raw JSON is cached per room id; entries for rooms no longer returned are not
            // removed here.
            ChatRepository.roomDetails[id] = o
            fresh.add(ChatRoom(id, kind, name, members, pending, pendingCount, xmtpGid, xmtpIds, myRole, myConsent, memberWallets, desc, memberRoles, joinPolicy, joinCount, joinedAt, activeCall))
        }
        // The previous rooms are captured before the update so the change check below compares
        // against them.
        val oldMap = ChatRepository.state.value.rooms.associateBy { it.id }
        // An existing selection is kept; with none, the last fresh room is selected, or null when
        // the list is empty.
        ChatRepository.state.update { it.copy(rooms = fresh, selected = it.selected ?: fresh.lastOrNull()?.id) }

        val callsByRoom = fresh.map { Pair(it.id, it.call) }
        // Each room's id and active call go to a task launched on the group call scope, so it runs
        // outside this coroutine.
        GroupCallManager.scope.launch(block = CoroutineTask(callsByRoom, null, 9))
        // A failure posting RoomAction(5) is swallowed and does not stop the refresh.
        runCatching { ChatStore.post(RoomAction(5)) }

        // 仅对摘要字段有变化（或新出现）的房间重新应用摘要
        fresh.forEach { c ->
            val old = oldMap[c.id]
            // kind, xmtp ids, consent, member wallets and roles, joinedAt and the active call are
            // not compared, so a room whose only changes are there keeps its old summary.
            if (old != null && old.name == c.name && old.description == c.description && old.pending == c.pending &&
                old.members == c.members && old.pendingCount == c.pendingCount && old.joinPolicy == c.joinPolicy &&
                old.joinRequestCount == c.joinRequestCount && old.myRole == c.myRole
            ) {
                return@forEach
            }
            ChatRepository.applyRoomSummary(c)
        }

        val context = ChatRepository.appContext
        if (context != null) {
            val dmPeers = fresh.filter { it.kind == "dm" }.associate { it.id to ChatRepository.dmPeerOf(it) }
            // Clearing first means that after apply the preferences hold exactly the current DM
            // rooms mapped to their peers; mode 0 is MODE_PRIVATE.
            val editor = context.applicationContext.getSharedPreferences("solulu.call.rooms", 0).edit().clear()
            for ((roomId, peer) in dmPeers) {
                editor.putString(roomId, peer)
            }
            editor.apply()
        }

        // Every member id across all rooms, once each; with none, only the check timestamp is
        // stamped and device tracking is skipped.
        val deviceUserIds = fresh.flatMapTo(ArrayList()) { it.members }.distinct()
        if (deviceUserIds.isEmpty()) {
            ChatRepository.lastCheckMs = System.currentTimeMillis()
            return
        }

        // Tracking runs under sendMutex and only when an olmMachine exists; a failure is logged
        // with its message cut to 100 characters, and lastCheckMs is still stamped afterwards.
        ChatRepository.sendMutex.withLock {
            ChatRepository.olmMachine?.let { machine ->
                runCatching {
                    machine.updateTrackedUsers(deviceUserIds)
                    ChatRepository.flushOutgoingRequests(machine)
                }.onFailure { ex ->
                    ChatRepository.logWarning("预查设备密钥失败：" + ex.message?.take(100))
                }
            }
        }
        ChatRepository.lastCheckMs = System.currentTimeMillis()
    }

suspend fun caseThree() {
            val items = slotX as c2.i1_2<*>
            // Takes the second-to-last list element, so a list shorter than two throws
            // IndexOutOfBoundsException.
            val item = (items.value as List<*>)[(items.value as List<*>).size - 2] as r8.h_2
            (slotY as d1.a1_2).X0((slotZ as c2.m1_2).g(), item)
    }

suspend fun caseFour() {
                val act = slotZ as MainActivity
                // A failing connect is swallowed, and the callback in slotX runs either way.
                runCatching { ChatRepository.connect(act, false) }
                (slotX as () -> Unit).invoke()
    }

suspend fun caseFive() {
            val visible = slotZ as c2.i1_2<Any?>
            // Does nothing unless the flag held in slotZ is true, and sets it false only after the
            // 150 ms delay and the slotX call.
            if (!(visible.value as Boolean)) return

            (slotY as t2.o).a(t2.l_2(1, 3))
            delay(150)
            (slotX as o3.c2_2?)?.let { (it as o3.j1_2).b() }
            visible.value = false
        }

suspend fun caseSix() {
                val context = slotZ as Context
                val entry = slotX as ChatStoreEntry
                // Looks up the contact by peer; if absent, resolves the entry's address and
                // searches contacts again, treating a failed resolve as not found, and without a
                // contact nothing is refreshed.
                var contact = ChatStore2.findByPeer(entry.peer)
                if (contact == null) {
                    val peer = runCatching { ChatStore2.resolvePeer(context, entry.peerAddress()) }.getOrNull()
                    contact = if (peer != null) ChatStore2.contacts().firstOrNull { it.peer == peer } else null
                }
                if (contact != null) ChatStore2.refreshConversation(context, contact)
            }

suspend fun caseSeven() {
                val context = slotY as Context
                // Marking read happens before contacts load, and the loaded list replaces the
                // value held in slotZ.
                ChatStore2.markAllRead(context, (slotX as ChatStoreEntry).peer)
                val cs = ChatStore.loadContacts(context)
                (slotZ as c2.i1_2<Any?>).value = cs
    }

suspend fun caseEight(pointerScope: h3.y_2) {
            val node = pointerScope as h3.k0_2
            val bounds = an.r_2(n3.f_2.x(node).h1)
            ec.he_2.b(pointerScope, r1.a_2(slotX as u1.k_2, bounds, slotZ as q1.f1_2, null))
    }

suspend fun caseNine(scope: CoroutineScope) {
            flow(c2.b3_2(s8.x_2(slotX as c2.d3_2<*>, 2), null))
                .collect(i1.f_2(5, slotZ as d1.c_2, scope))
    }

suspend fun caseTen(pointerScope: h3.y_2) {
            val handler = il.c_2(slotZ as u1.w_2, 29)
            ec.he_2.b(pointerScope, e1.g_2(handler, null, 3))
        }

suspend fun caseEleven() {
    v9.k_2.d(slotY as c2.i1_2<*>, slotX as c2.i1_2<*>, slotZ as c2.i1_2<*>)
}

suspend fun caseTwelve(collector: FlowCollector<Any?>) {
        coroutineScope(z9.t_2(slotX as StateFlow<*>, slotZ as ii.h0_2, collector, null))
    }

suspend fun caseThirteen() {
            val interaction = slotZ as i1.m_2
            val node = slotX as x1.c_2
            val interactions = node.g1
            try {
                (slotY as x1.j_2).a()
            } finally {
                // The finally block runs even when slotY's call throws or the coroutine is
                // cancelled.
                interactions.k(interaction)
                n3.f_2.n(node)
            }
    }

suspend fun caseFourteen(scope: CoroutineScope) {
        (slotX as i1.j_2).a().collect(i1.f_2(6, slotZ as x1.a_2, scope))
    }

suspend fun caseFifteen(collector: FlowCollector<Any?>) {
            val store = slotZ as x5.v_2
            // The state read on the store's context decides the flow: x5.c_2 emits its value and
            // goes on to updates, x5.p0_2 and x5.h0_2 throw, x5.f0_2 ends with nothing emitted,
            // and any other type streams updates without a first value.
            val current = withContext(store.X.coroutineContext, x5.k_2(store, null, 2)) as x5.n0_2
            if (current is x5.c_2) {
                collector.emit(current.b)
            } else if (current is x5.p0_2) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } else if (current is x5.h0_2) {
                throw current.b
            } else if (current is x5.f0_2) {
                return
            }
            // dropWhile is given the state read above, and the store's completion handler is
            // attached before emitAll.
            val updates = (store.P0.s as MutableStateFlow<Any?>)
                .onStart(x5.k_2(store, null, 0))
                .takeWhile(c2.g2_2(2, 4, null))
                .dropWhile(a6.k_2(current, null, 20))
            collector.emitAll(di.k_2(updates, 3).onCompletion(x5.l_2(store, null)))
        }

/**
 * Queues the update function with a fresh deferred and the caller's context, then suspends until
 * whatever consumes the queue completes that deferred; its value becomes the result.
 */
suspend fun caseSixteen(scope: CoroutineScope): Any? {
                val store = slotX as x5.v_2
                val ack = CompletableDeferred<Any?>()
                val message = x5.g0_2(slotZ as Function2<*, *, *>, ack, store.P0.o(), scope.coroutineContext)
                val actor = store.T0
                val result = actor.c.trySend(message)
                // A closed channel rethrows its close cause, or ClosedSendChannelException when it
                // closed without one; any other failed send trips check.
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(result.isSuccess)
                // 第一条消息入队时启动消费协程
                if ((actor.d.s as AtomicInteger).getAndIncrement() == 0) {
                    // getAndIncrement returns the count before this send, so only a send that
                    // finds it at 0 launches StoreTask; others just raise the count.
                    actor.a.launch(block = StoreTask(actor, null, 27))
                }
                return ack.await()
        }

/**
 * Runs the function in slotY with slotX, then cancels the scope in slotZ; if the function throws,
 * the cancel is skipped.
 */
suspend fun caseSeventeen() {
            (slotY as suspend (Any?) -> Any?).invoke(slotX)
            (slotZ as CoroutineScope).cancel(z1.c_2())
        }

suspend fun caseEighteen(scope: CoroutineScope) {
        val ref = kotlin.jvm.internal.b0_2()
        flow(c2.b3_2(slotX as () -> Any?, null))
            .collect(c1.u_2(ref, scope, slotZ as Function2<*, *, *>, 3))
    }

private suspend fun caseNineteen(receiver: z1.z_2) {
        (slotX as suspend (Any?, Any?) -> Any?).invoke((slotZ as z1.l_2).n, receiver)
    }

/**
 * The pair's first element is cast to z1.z_2 and its second is passed as it is.
 */
private suspend fun caseTwenty(pair: Pair<*, *>) {
            (slotX as suspend (Any?, Any?, Any?) -> Any?).invoke((slotZ as z1.l_2).n, pair.first as z1.z_2, pair.second)
    }

suspend fun caseDefault() {
            val setter = slotZ as c2.i1_2<Any?>
            val context = slotX as Context
            // 条件满足时直接走修改 PIN；否则先验证身份再设定新 PIN
            if (PinStore.isUnlocked()) {
                BiometricPrompter.prompt(AuthMode.CHANGE, StringResources.get(R.string.pin_change_title), null)
                return
            }
            val auth = BiometricAuthenticator.authenticate(slotY as MainActivity, StringResources.get(R.string.pin_set_title))
            if (!auth.isSuccess()) {
                // A cancelled attempt, or any failure while AuthState.active is true, leaves the
                // holder untouched; otherwise it gets the auth message, or the generic failure
                // text when that message is empty.
                if (auth.status != SigningResultStatus.CANCELLED && !(AuthState.active.value as Boolean)) {
                    setter.value = auth.message.ifEmpty { StringResources.get(R.string.authentication_failed) }
                }
                return
            }
            val mnemonic = WalletSession.mnemonic(context)
            // Without a mnemonic the set prompt is not shown, and the save-failed text goes to the
            // holder.
            if (mnemonic == null) {
                setter.value = StringResources.get(R.string.pin_save_failed)
                return
            }
            // The mnemonic is handed to the SET prompt, while the CHANGE path above passes null.
            BiometricPrompter.prompt(AuthMode.SET, StringResources.get(R.string.pin_set_title), mnemonic)
        }
}
