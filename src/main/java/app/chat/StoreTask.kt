/*
 * Runs one of many small suspend tasks, chosen by an integer kind, as a single reusable block
 * type. Each constructor stores up to two captured arguments and the kind, and invoke(input) casts
 * those captures to the types that kind's branch needs before calling a private task. The tasks
 * cover group call bookkeeping, data store edits and reads, account login and device revocation,
 * payment option lookup, media saving, and UI helpers. Several tasks share the singleton state in
 * GroupCallManager (busy flag, current call, callsByRoom) and in AccountRepository (loginJob,
 * state). The casts are unchecked, so a kind paired with captures of the wrong type fails with
 * ClassCastException at its branch.
 */
package app.chat

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.pay.HttpError
import app.pay.InternalError
import app.pay.InvalidAccountError
import app.pay.InvalidRequestError
import app.pay.OptionNotFoundError
import app.pay.PaymentExpiredError
import app.pay.PaymentNotFoundError
import app.pay.PaymentNotReadyError
import app.pay.PaymentOptionsMapper
import app.pay.WalletPay
import app.res.StringResources
import app.lab.AccountRepository
import app.session.AppException
import app.storage.JavaDataStorage
import app.wallet.ui2.MediaHelper
import app.wallet.ui2.SaveMediaCoroutine
import app.voice.BridgeCollector
import app.voice.VoiceRoom
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import cc.solulu.wallet.core.PushService
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import uniffi.yttrium_wcpay.GetPaymentOptionsException

/**
 * The kind selects the branch in invoke, and first and second hold that branch's arguments; which
 * of the two are read, and as what type, depends only on the kind.
 */
class StoreTask(val first: Any?, val second: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 11 is revokeDevices, which reads no captures, so both stay null.
     */
    constructor() : this(null, null, 11)

    /** The suspend-block form launchers build it in (captures, completion, kind). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    /** Run as a launched block: the task of [kind] with the block's scope as its input. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to Any? makes this call resolve to the dispatching overload instead of
        // recursing into this one; the scope becomes the input for kinds that read it.
        invoke(scope as Any?)
    }

    /**
     * Kind 25 later calls the block with the data's b field as its argument.
     */
    constructor(block: suspend (Any?) -> Any?, data: x5.c_2) : this(block, data, 25)

    /**
     * This form leaves first null, so it only suits kinds whose branch never reads first.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    // Runs the task selected by [kind]; tasks that act on a receiver take it from [input].
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> stopGroupCalls(second as ArrayList<GroupCallInfo>)
        1 -> endCall(second as GroupCallInfo)
        2 -> refreshThread(first as ChatThread, second as GroupCallInfo)
        3 -> pollAudio(second as VoiceRoom)
        4 -> restartService(first as PushService, second as String)
        // This branch casts input to String, so kind 5 works only when invoke is called directly
        // with a tag; launched as a block, the scope itself becomes the input and the cast fails.
        5 -> sendJson(input as String, second as JSONObject)
        6 -> readFlag(first as JavaDataStorage, second as (Any?) -> Any?)
        7 -> readValue(first as JavaDataStorage, second as b6.d_2)
        8 -> runTapDetector(first as h3.y_2, second as u1.y0_2)
        9 -> collectInto(first as q1.y0_2, second as i1.k_2)
        10 -> lookupWallet(first as MainActivity, second as PrivateKey)
        11 -> revokeDevices()
        12 -> fetchPaymentOptions(first as String, second as List<String>)
        13 -> runGesture(input as h3.y_2, second as r1.b_2)
        14 -> awaitVoiceStart(first as s1.c_2, second as s1.p)
        15 -> holdSpeaker(first as Job?, second as s1.h_2)
        16 -> waitForAcquire(first as s1.q_2, second as d1.e_2)
        17 -> startVideoSave(first as Context, second as File)
        18 -> transcode(first as Context, second as Uri)
        19 -> handlePointer(input as h3.y_2, second as (Any?) -> Any?)
        20 -> settle(first as u3.d_2, second as Runnable)
        21 -> cancelScope(first as ii.h0_2, second as CoroutineScope)
        22 -> watchState(input as CoroutineScope, second as x1.p)
        23 -> animateOut(first as h3.w_2, second as d1.j_2)
        24 -> fc.g7_2.a(second as List<Any?>, input as x5.h_2)
        25 -> (first as suspend (Any?) -> Any?).invoke((second as x5.c_2).b)
        26 -> x5.v_2.b(second as x5.v_2, input as x5.g0_2)
        27 -> consumeChannel(second as x5.j0_2)
        28 -> collectFlow(first as i1.j_2, second as m2.q_2)
        else -> ec.he_2.b(input as h3.y_2, e1.g_2(second as cm.p, null, 4))
    }

    /**
     * The shared counter must be positive on entry, or check throws IllegalStateException. Each
     * pass receives and handles one element, then decrements the counter, and the loop ends when
     * it reaches zero. A count of 2 gives two receives, while increments made during the loop keep
     * it running. Cancellation is checked before every receive.
     */
    private suspend fun consumeChannel(actor: x5.j0_2) {
        check((actor.d.s as AtomicInteger).get() > 0)
        do {
            actor.a.ensureActive()
            val value = actor.c.receive()
            actor.b.invoke(value)
        } while ((actor.d.s as AtomicInteger).decrementAndGet() != 0)
    }

    private suspend fun collectFlow(source: i1.j_2, target: m2.q_2) {
        source.a().collect(BridgeCollector(target, 7))
    }

    /**
     * The display name carries the current time in milliseconds, so repeated saves get distinct
     * names. The file's content is supplied through MediaFileAction, and the Boolean returned by
     * insert becomes the result.
     */
    private fun saveVideo(context: Context, file: File): Boolean {
        return MediaStoreWriter.insert(
            context,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            "Norvik_${System.currentTimeMillis()}.mp4",
            "video/mp4",
            Environment.DIRECTORY_MOVIES,
            MediaFileAction(file, 0),
        )
    }

    /**
     * Applies each entry in list order. Active entries are upserted into callsByRoom, and inactive
     * ones are removed. When an entry's callId matches the current call, an active entry refreshes
     * the call, its audio route and its keys. An inactive entry leaves the call with reason code
     * 3.
     */
    private suspend fun stopGroupCalls(list: ArrayList<GroupCallInfo>) {
        list.forEach { info ->
            if (info.active) GroupCallManager.callsByRoom[info.roomId] = info
            else GroupCallManager.callsByRoom.remove(info.roomId)
            // The current call is read again for each entry, so an earlier entry that leaves the
            // call changes what later entries are compared against.
            val mine = GroupCallManager.getCurrentCall()
            if (mine != null && mine.callId == info.callId) {
                if (info.active) {
                    GroupCallManager.setCurrentCall(info)
                    GroupCallManager.syncAudioRoute()
                    GroupCallManager.resendKeys(info)
                } else if (GroupCallManager.getCallState().phase != GroupCallPhase.ENDED) {
                    AppLog.e("[群通话] 服务器说这场已结束（${info.status}）")
                    GroupCallManager.leaveCall(false, StringResources.getString(R.string.gc_voice_chat_ended), 3)
                }
            }
        }
    }

    /**
     * A failing end request is swallowed by runCatching, so local cleanup always runs. The finally
     * block clears the busy flag even if leaveCall throws.
     */
    private suspend fun endCall(info: GroupCallInfo) {
        val room = info.roomId
        try {
            runCatching {
                AccountRepository.postCallAction(room, "end", JSONObject().put("call_id", info.callId))
            }
            GroupCallManager.callsByRoom.remove(room)
            GroupCallManager.leaveCall(false, StringResources.getString(R.string.gc_voice_chat_ended), 2)
        } finally {
            GroupCallManager.setBusy(false)
        }
    }

    private suspend fun refreshThread(thread: ChatThread, info: GroupCallInfo) {
        try {
            // A thread with no primary entry joins with an empty string in that slot; the busy
            // flag is cleared whether or not the join succeeds.
            GroupCallManager.joinWithRetry(thread.id, info.callId, thread.primaryEntry()?.id ?: "")
        } finally {
            GroupCallManager.setBusy(false)
        }
    }

    private suspend fun pollAudio(participant: VoiceRoom) {
        delay(3000L)
        // After the 3 s wait, stats are gathered only while the call is still busy and the room is
        // the same object (identity, not equality), so a replaced room is skipped.
        if (!GroupCallManager.isBusy() || GroupCallManager.room !== participant) return
        val stats = GroupCallManager.collectAudioStats(participant)
        AppLog.e("[群通话] 开麦 3 秒 采音 ${stats.first}")
    }

    private suspend fun restartService(service: PushService, token: String) {
        PushManager.syncWatches(service.applicationContext, token)
    }

    private suspend fun sendJson(tag: String, payload: JSONObject): Any? {
        // The payload task runs on the IO dispatcher, and its value is returned to the caller.
        return withContext(Dispatchers.IO, JsonPayloadTask(tag, payload, null, 1))
    }

    /**
     * The editing flag blocks nested edits. While it is set, any further call fails at once with
     * IllegalStateException. The flag is set before the update and cleared in finally, so a
     * throwing update does not leave later edits locked out.
     */
    private suspend fun readFlag(store: JavaDataStorage, block: (Any?) -> Any?): Any? {
        return if (store.editing.get() == true) {
            error(
                "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                    "This causes deadlocks, and is generally indicative of a code smell.\n" +
                    "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ",
            )
        } else {
            store.editing.set(true)
            try {
                store.dataStore.M(b6.c_2(a6.k_2(block, null, 9), null, 1)) as b6.b_2
            } finally {
                store.editing.set(false)
            }
        }
    }

    /**
     * Only the first emitted snapshot is read. A ByteArray is returned as a copy, so callers
     * cannot change the stored array. An empty flow or a missing key yields -1L, so a caller
     * cannot tell a stored -1L apart from absence.
     */
    private suspend fun readValue(store: JavaDataStorage, key: b6.d_2): Any {
        val prefs = store.dataStore.data.firstOrNull() as b6.b_2?
        if (prefs != null) {
            var value = prefs.a[key]
            if (value is ByteArray) value = value.copyOf()
            if (value != null) return value
        }
        return -1L
    }

    private suspend fun runTapDetector(scope: h3.y_2, state: u1.y0_2) {
        g1.x1_2.d(scope, null, q1.t_2(state, 1), 7)
    }

    private suspend fun collectInto(owner: q1.y0_2, source: i1.k_2) {
        val holder = a1.h0_2()
        source.a.collect(i1.f_2(3, holder, owner))
    }

    private suspend fun runGesture(scope: h3.y_2, owner: r1.b_2) {
        ec.he_2.b(scope, r1.a_2(owner, null))
    }

    private suspend fun handlePointer(scope: h3.y_2, block: (Any?) -> Any?) {
        (scope as h3.k0_2).M0(e1.g_2(block, null, 2))
    }

    /**
     * The write runs on the calling dispatcher, and only the Boolean outcome is handed to
     * SaveMediaCoroutine on the Main dispatcher.
     */
    private suspend fun startVideoSave(context: Context, file: File) {
        val ok = saveVideo(context, file)
        withContext(Dispatchers.Main, SaveMediaCoroutine(context, ok, null, 1))
    }

    private suspend fun transcode(context: Context, uri: Uri): Any? {
        return MediaHelper.readUri(context, uri)
    }

    /**
     * The address is lowercased before it is compared with the stored root_address. If the same
     * key is already logged in, the task returns at once. A different logged-in session, or a
     * leftover userId, is logged out first. For example, logged in under another address means
     * logout, then login with this key.
     */
    private suspend fun lookupWallet(ctx: MainActivity, key: PrivateKey) {
        AccountRepository.ensureReady(ctx)
        val addr = CoinType.Ethereum.deriveAddress(key).lowercase()
        val st = AccountRepository.state.value
        if (st.loggedIn && AccountRepository.prefs(ctx).getString("root_address", null) == addr) return
        if (st.loggedIn || st.userId != null) {
            AccountRepository.logout(ctx, "换身份前清掉本机旧的登录")
        }
        // The login job completes when this login ends, so a join on it (as in revokeDevices)
        // waits for this login.
        val job = Job()
        AccountRepository.loginJob = job
        AccountRepository.state.update { it.copy(loggingIn = true) }
        try {
            AccountRepository.loginWithKey(ctx, key)
        } finally {
            // Resetting loggingIn and completing the job in finally means a failed login still
            // ends the flag, and every coroutine joined on loginJob resumes.
            AccountRepository.state.update { it.copy(loggingIn = false) }
            job.complete()
        }
    }

    /**
     * Waits for any pending login, then requires both the root key and the user id, throwing
     * AppException with code 0 if either is missing. It refreshes the device list and revokes
     * every device that is not the current one. A response that is not a JSON object makes the
     * JSONObject constructor throw, which stops the loop and leaves later devices unrevoked.
     */
    private suspend fun revokeDevices() {
        AccountRepository.loginJob?.join()
        val key = AccountRepository.rootKey ?: throw AppException("未登录", 0)
        val user = AccountRepository.state.value.userId ?: throw AppException("未登录", 0)
        AccountRepository.refreshDevices()
        val targets = AccountRepository.state.value.devices.filter { !it.isCurrent }
        targets.forEach { dev ->
            val msg = "Norvik Chat revoke\nuser: $user\ndevice: ${dev.deviceId}"
            val body = JSONObject()
                .put("device_id", dev.deviceId)
                .put("root_signature", AccountRepository.sign(msg, key))
                .toString()
            val resp = JSONObject(
                AccountRepository.request("POST", "/v1/devices/revoke", body),
            )
            AccountRepository.log("撤销设备 ${dev.deviceId}（${dev.name}）→ " + resp.optBoolean("revoked"))
        }
        AppLog.e("[身份] 已撤销其它 ${targets.size} 台设备")
        // The second refresh lets the stored device list reflect the revocations just made.
        AccountRepository.refreshDevices()
    }

    /**
     * Errors are returned inside Result rather than thrown. A missing client gives an
     * IllegalStateException failure, and library errors are mapped to payment errors.
     * CancellationException is rethrown so coroutine cancellation still propagates. Any other
     * exception becomes InternalError, with "Unknown error" when it has no message.
     */
    private suspend fun fetchPaymentOptions(id: String, list: List<String>): Result<Any?> {
        val pay = WalletPay.client
            ?: return Result.failure(
                IllegalStateException("WalletConnectPay not initialized. Call initialize() first."),
            )
        return try {
            Result.success(PaymentOptionsMapper.map(pay.getPaymentOptions(id, list, true)))
        } catch (th: GetPaymentOptionsException) {
            Result.failure(mapWalletConnectError(th))
        } catch (th: CancellationException) {
            throw th
        } catch (th: Exception) {
            Result.failure(InternalError(th.message ?: "Unknown error"))
        }
    }

    /**
     * The when has no else, so the compiler requires every subtype to be covered. Connection
     * failures, missing connectivity, timeouts and rate limiting all become HttpError, so callers
     * cannot tell them apart.
     */
    private fun mapWalletConnectError(e: GetPaymentOptionsException): Throwable {
        return when (e) {
            is GetPaymentOptionsException.PaymentExpired -> PaymentExpiredError(e.v1)
            is GetPaymentOptionsException.PaymentNotFound -> PaymentNotFoundError(e.v1)
            is GetPaymentOptionsException.InvalidRequest -> InvalidRequestError(e.v1)
            is GetPaymentOptionsException.OptionNotFound -> OptionNotFoundError(e.v1)
            is GetPaymentOptionsException.PaymentNotReady -> PaymentNotReadyError(e.v1)
            is GetPaymentOptionsException.InvalidAccount -> InvalidAccountError(e.v1)
            is GetPaymentOptionsException.Http -> HttpError(e.v1)
            is GetPaymentOptionsException.InternalException -> InternalError(e.v1)
            is GetPaymentOptionsException.ConnectionFailed -> HttpError(e.v1)
            is GetPaymentOptionsException.NoConnection -> HttpError(e.v1)
            is GetPaymentOptionsException.RequestTimeout -> HttpError(e.v1)
            is GetPaymentOptionsException.RateLimited -> HttpError(e.v1)
        }
    }

    private suspend fun awaitVoiceStart(source: s1.c_2, target: s1.p) {
        c2.b0_2.l(coroutineContext).N(al.a_2(s1.a_2.s))
        // A null flow ends the task without collecting anything.
        val flow = source.j() ?: return
        flow.collect(BridgeCollector(target, 5))
    }

    // Pulses the handle between 1 and 0 every 500 ms until cancelled, then leaves it at 0.
    private suspend fun holdSpeaker(job: Job?, handle: s1.h_2) {
        // The previous pulse job is cancelled and awaited first, so two pulse loops never drive
        // the handle at the same time.
        job?.cancelAndJoin()
        try {
            while (true) {
                handle.b.h(1.0f)
                delay(500L)
                handle.b.h(0.0f)
                delay(500L)
            }
        } finally {
            handle.b.h(0.0f)
        }
    }

    private suspend fun waitForAcquire(target: s1.q_2, spec: d1.e_2): Nothing {
        o3.z1_2.a(target, spec)
    }

    private suspend fun settle(holder: u3.d_2, onDone: Runnable) {
        val offset = holder.f
        offset.b(0.0f - offset.b)
        (holder.c.s as c2.q1_2).setValue(false)
        // The callback runs only after the preceding updates return, and it is skipped if any of
        // them throws.
        onDone.run()
    }

    private suspend fun cancelScope(source: ii.h0_2, scope: CoroutineScope) {
        // The scope is cancelled once collection stops, either when the predicate first fails or
        // when the flow completes. If this coroutine is cancelled while collecting, the cancel is
        // never reached.
        source.takeWhile(c2.g2_2(2, 3, null)).collect()
        scope.cancel()
    }

    private suspend fun watchState(scope: CoroutineScope, node: x1.p) {
        node.W0.a().collect(i1.f_2(7, node, scope))
    }

    private suspend fun animateOut(holder: h3.w_2, spec: d1.j_2) {
        d1.c_2.c(holder.c as d1.c_2, 0.0f, spec, 12)
    }
}
