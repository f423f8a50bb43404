/*
 * Gathers suspend routines that the UI and call code launch as coroutines: loading wallet balances
 * and token prices, chat and group actions run through ChatRepository and LabClient, room metadata
 * updates, telecom call registration, and helpers for the Compose runtime, gestures, text input
 * and transitions. Most chat actions take MutableState holders and write their result, a localized
 * message or a busy flag into them instead of returning a value. The Case class pairs a case index
 * with an array of captured values. Its run method casts the values back in order and calls the
 * matching routine, so each array must follow that routine's parameter order. loadBalances calls
 * fetchTokenPrices, which keeps its results in WalletUtils.priceCache.
 */
package app.call

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.pin.BiometricAuthenticator
import app.avatar.AvatarEdit
import app.chat.CallManager
import app.chat.CleanupCoroutine
import app.chat.Chain
import app.chat.ChatRepository
import app.chat.ChatThread
import app.chat.DebugLog
import app.chat.GroupMember
import app.chat.JobHolder
import app.chat.JsonHttp
import app.chat.Prices
import app.chat.ReportReason
import app.chat.ReportStore
import app.chat.ReportType
import app.chat.SessionHandler
import app.chat.StableTokenInfo
import app.chat.TokenDetails
import app.chat.TokenRegistry
import app.chat.TxHistory
import app.chat.UserRole
import app.chat.Wallet
import app.chat.WalletKeys
import app.chat.WalletUtils
import app.lab.HashedData
import app.lab.LabAvatar
import app.lab.LabClient
import app.lab.LabException
import app.lab.LabProfile
import app.res.Strings
import app.wallet.ui2.BalanceProgress
import app.chat.ChatStore
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.math.BigDecimal
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object ChatActionLambda {

    internal suspend fun disconnect(engine: bi.n2_2, reason: zh.a_2) {
        // Holds engine.I's lock for the whole sequence, so concurrent calls run one after another.
        // A later caller then returns at the state check below.
        engine.I.withLock {
            // Makes a repeated disconnect a no-op once the state already reads DISCONNECTED, so
            // the steps below run at most once per connection.
            if (engine.m() == bi.d2_2.DISCONNECTED) return
            engine.L.d()
            engine.G = false
            // The state changes to DISCONNECTED while the lock is still held, so no other caller
            // can see a half-finished disconnect and start its own.
            engine.w(bi.d2_2.DISCONNECTED)
            bi.n2_2.f(engine)
            engine.a.e("Normal Closure")
            engine.C.q()
            // The job built with reason is joined before engine.q.cancel() runs, so that
            // cancellation comes only after the job has finished.
            val job = engine.r.y(zh.q_2(engine, reason), engine.q)
            job.join()
            engine.q.cancel()
        }
    }

    internal suspend fun CoroutineScope.runRecomposition(
        recomposer: c2.j2_2,
        block: c2.i2_2,
        frameClock: c2.f1_2,
    ) {
        val job = coroutineContext.job
        // Under recomposer.b a stored error in d is rethrown, and a state ordered at or before
        // ShuttingDown is refused. A second run is also refused while c holds another job;
        // otherwise c records this coroutine's job.
        synchronized(recomposer.b) {
            recomposer.d?.let { throw it }
            if ((recomposer.t.value as c2.f2_2).compareTo(c2.f2_2.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = job
            recomposer.t()
        }
        val observer = c2.t_2(recomposer, 1)
        m2.l_2.f(m2.l_2.a)
        // The observer is added under m2.l_2.c's lock, so concurrent registrations don't lose each
        // other's entries.
        synchronized(m2.l_2.c) {
            m2.l_2.h = m2.l_2.h + observer
        }
        val handle = a7.c_2(observer, 21)
        val info = recomposer.w
        // Adds this recomposer to the shared ordered set of running recomposers.
        while (true) {
            val current = c2.j2_2.x.value as f2.e_2
            var updated = current as i2.b_2
            val end = j2.b_2.a
            val links = updated.X
            // Only an absent entry is appended. For an empty value, info becomes both ends with
            // the pair (end, end). Otherwise the old last entry's pair is rewritten to point
            // forward to info, and info gets (old last, end). If info is already present, updated
            // stays identical to current.
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    i2.b_2(info, info, links.b(info, i2.a_2(end, end)))
                } else {
                    val last = updated.s
                    val lastLinks = links[last] as i2.a_2
                    i2.b_2(
                        updated.e,
                        info,
                        links.b(last, i2.a_2(lastLinks.a, info)).b(info, i2.a_2(last, end)),
                    )
                }
            }
            // An unchanged value exits without a write. A failed compareAndSet means another
            // thread replaced the value, so the loop rebuilds from the newer one.
            if (current === updated || c2.j2_2.x.compareAndSet(current, updated)) break
        }
        try {
            // The list is copied under the lock and walked outside it, so s() on each entry runs
            // without holding recomposer.b.
            val known = synchronized(recomposer.b) { recomposer.w() }
            for (i in 0 until known.size) {
                (known[i] as c2.a0_2).s()
            }
            coroutineScope(bi.o(block, frameClock, null, 5))
        } finally {
            // Runs on normal end, failure or cancellation. c is cleared only if it still holds
            // this run's job, so a newer run's job is left in place.
            handle.e()
            synchronized(recomposer.b) {
                if (recomposer.c === job) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            c2.e1_2.b(recomposer.w)
        }
    }

    internal suspend fun seekableAnimateTo(transition: d1.a1_2, targetState: Any, transitionImpl: d1.w1) {
        val current = transition.s.value
        // A new target resets the transition first: the fraction goes to 0, the previous state
        // becomes the start and s takes the target.
        if (targetState != current) {
            d1.a1_2.Q0(transition)
            transition.Z0(0.0f)
            transitionImpl.q(targetState)
            transitionImpl.o(0L)
            transition.J0(current)
            transition.s.value = targetState
        }
        val latest = transition.R0.withLock { transition.Y }
        // When the target differs from Y, read under R0's lock, one of two paths runs. If T0 still
        // equals Long.MIN_VALUE, work is scheduled through N on the context's element. Otherwise
        // V0() runs directly.
        if (targetState != latest) {
            if (transition.T0 == Long.MIN_VALUE) {
                c2.b0_2.l(coroutineContext).N(transition.W0)
            } else {
                transition.V0()
            }
            d1.a1_2.U0(transition)
        }
        // Stops here when X already holds the target, leaving the motion record and fraction as
        // they are.
        if (transition.X.value == targetState) return
        val fraction = transition.P0
        if (fraction.g() < 1.0f) {
            val motion = transition.V0
            // A motion record is rebuilt only when none exists or the existing one still has a
            // spec in b. A record whose b is already null is kept.
            if (motion == null || motion.b != null) {
                val spec = motion?.b
                var velocity = d1.a1_2.Z0
                if (motion != null && spec != null) {
                    // With a spec, the velocity comes from evaluating it at the record's a, e and
                    // f, with Z0 standing in for a null f.
                    velocity = spec.s(motion.a, motion.e, d1.a1_2.a1, motion.f ?: d1.a1_2.Z0) as d1.l_2
                } else if (motion != null && motion.a != 0L) {
                    val g2 = motion.g
                    // The duration g, or N0 when g is Long.MIN_VALUE, is divided by 1E9. A
                    // quotient above zero gives velocity 1/quotient; for example, 500000000 gives
                    // 0.5 and a velocity of 2.0. A zero or negative quotient keeps Z0.
                    val seconds = (if (g2 == Long.MIN_VALUE) transition.N0 else g2) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = d1.l_2(1.0f / seconds)
                    }
                }
                val info = motion ?: d1.s0_2()
                val start = info.e
                info.b = null
                info.c = false
                info.d = fraction.g()
                start.e(0, fraction.g())
                info.g = transition.N0
                val duration = info.g
                info.a = 0L
                info.f = velocity
                // h is the share of duration still unplayed, rounded. For example, fraction 0.25
                // with duration 400000000 gives 300000000.
                info.h = ((1.0 - fraction.g()) * duration).roundToLong()
                transition.V0 = info
            }
        }
        // J0(targetState) is called between S0 and T0, and the fraction returns to 0 last.
        d1.a1_2.S0(transition)
        transition.J0(targetState)
        d1.a1_2.T0(transition)
        transition.Z0(0.0f)
    }

    internal suspend fun g1.j1_2.trackGesture(tracker: g1.b2_2, node: g1.i_2, delta: g1.d_2, job: Job) {
        // tracker.e is set from node and delta before tracker.a receives the two blocks built from
        // node, job, this scope, tracker and delta.
        tracker.e = g1.i_2.M0(node, delta)
        tracker.a(bi.j0_2(node, job, this, 5), bi.h3_2(node, tracker, delta, 4))
    }

    internal suspend fun CoroutineScope.detectPointerGestures(
        pointerScope: h3.y_2,
        onPress: suspend (Any?, Any?) -> Unit,
        onTap: (Any?) -> Unit,
        state: g1.q0_2,
    ) {
        // The block passed here carries this scope as well as the press and tap callbacks and
        // state.
        ec.he_2.b(pointerScope, g1.r1_2(this, onPress, onTap, state, null))
    }

    internal suspend fun sendTrackRequest(
        room: ii.t_2,
        participant: li.v_2,
        track: li.f0_2,
        options: cn.s4_2,
    ): Any? {
        val id = participant.b.id()
        // Maps the track kind by ordinal: 0 to AUDIO, 1 to VIDEO and 2 to UNRECOGNIZED. Any other
        // ordinal throws.
        val type = when (track.d.ordinal) {
            0 -> cn.a4_2.AUDIO
            1 -> cn.a4_2.VIDEO
            2 -> cn.a4_2.UNRECOGNIZED
            else -> throw NoWhenBranchMatchedException()
        }
        return room.i1.d(id, track.b, type, null, options)
    }

    internal suspend fun publishTrack(
        room: ii.t_2,
        name: String,
        result: Ref.ObjectRef<Any?>,
        options: li.c0_2,
        request: cn.s4_2,
    ): Any? {
        return ii.t_2.A(room, name, result, options, request)
    }

    internal suspend fun CoroutineScope.loadBalances(
        addresses: Map<Chain, String>,
        progress: BalanceProgress,
    ): List<TokenDetails> {
        // Native prices are optional: any failure leaves an empty map, and the balance reads still
        // run.
        val balances = runCatching {
            withContext(Dispatchers.IO) { WalletUtils.loadNativePrices() }
        }.getOrElse { emptyMap() }
        val customTokens = TokenRegistry.customTokens()
        // Custom-token prices are fetched once, before any job starts, and shared by every token
        // job.
        val prices = withContext(Dispatchers.IO) { fetchTokenPrices(customTokens) }
        val jobs = ArrayList<Deferred<List<TokenDetails>>>()
        for (chain in Chain.entries) {
            // Chains without an address in the map are skipped entirely, with no native or token
            // job.
            val address = addresses[chain] ?: continue
            jobs.add(async(Dispatchers.IO) { WalletUtils.nativeBalance(chain, balances, address, progress) })
            val defaults = WalletUtils.defaultTokens(chain)
            val custom = customTokens.filter { it.chain == chain }
            // Each chain gets one native-balance job, then one job per custom token and one per
            // default token. All jobs run in parallel on IO.
            for (token in custom + defaults) {
                jobs.add(async(Dispatchers.IO) { WalletUtils.tokenBalance(token, prices, chain, address, progress) })
            }
        }
        // A failure in any job is thrown from awaitAll. The lists are flattened and ordered by
        // usdValue from highest to lowest.
        return jobs.awaitAll().flatten().sortedWith(compareByDescending { it.usdValue })
    }

    internal suspend fun registerTelecomCall(
        sessionRef: Ref.ObjectRef<Any?>,
        callsManager: j5.l_2,
        attributes: j5.a_2,
        callManager: CallManager,
    ) {
        // addCall runs inside coroutineScope, so this call returns only when that scope's children
        // finish. runCatching turns a failure into a result instead of letting it propagate.
        val result = runCatching {
            coroutineScope {
                callsManager.addCall(
                    attributes,
                    { callManager.onTelecomAnswer(it) },
                    { callManager.onTelecomDisconnect(it) },
                    CleanupCoroutine(1, 0, null) as suspend () -> Unit,
                    CleanupCoroutine(1, 1, null) as suspend () -> Unit,
                ) { SessionHandler(0, sessionRef)(this) }
            }
        }
        val error = result.exceptionOrNull()
        // Cancellation is not logged. Other errors are logged with their class name and at most
        // the first 100 characters of the message; a null message appears as "null".
        if (error != null && error !is CancellationException) {
            Log.w("CallManager", "telecom addCall failed", error)
            val simpleName = error.javaClass.simpleName
            val message = error.message
            DebugLog.record("telecom addCall \u5931\u8d25 " + simpleName + ": " + message?.take(100))
        }
        // sessionRef must have been filled before this point; if it is still null, this throws the
        // same error as an unset lateinit property.
        val session = sessionRef.element as JobHolder?
            ?: throw UninitializedPropertyAccessException("lateinit property session has not been initialized")
        // ready is completed whether addCall succeeded or failed, so code waiting on it resumes in
        // both cases.
        session.ready.complete(Unit)
    }

    internal suspend fun fetchTokenPrices(tokens: List<StableTokenInfo>): Map<String, BigDecimal> {
        // Only tokens whose isKnown is false are priced. When none remain, an empty map returns
        // and the cache is neither read nor written.
        val pending = tokens.filter { !it.isKnown }
        if (pending.isEmpty()) {
            return emptyMap()
        }
        val cached = WalletUtils.priceCache
        if (cached != null) {
            val (cachedAt, cachedPrices) = cached
            // Prices are reused for two minutes.
            if (System.currentTimeMillis() - cachedAt < 120000L) {
                return cachedPrices
            }
        }
        val prices = LinkedHashMap<String, BigDecimal>()
        // Tokens are grouped by chain in first-seen order, so each chain needs only one request
        // listing all its contracts.
        val byChain = LinkedHashMap<Chain, MutableList<StableTokenInfo>>()
        for (token in pending) {
            byChain.getOrPut(token.chain) { ArrayList() }.add(token)
        }
        for ((chain, group) in byChain) {
            // Chains are matched to price-platform ids by ordinal. Ordinal 0 and any ordinal above
            // 9 give null and are skipped without a request or delay.
            val platform = when (chain.ordinal) {
                1 -> "ethereum"
                2 -> "solana"
                3 -> "tron"
                4 -> "binance-smart-chain"
                5 -> "polygon-pos"
                6 -> "arbitrum-one"
                7 -> "optimistic-ethereum"
                8 -> "base"
                9 -> "avalanche"
                else -> null
            } ?: continue
            val contracts = group.joinToString(",") { it.contractAddress }
            // A failed request gives null, and that chain's tokens get no price. The loop still
            // continues to the next chain.
            val json = runCatching {
                JsonHttp.getJson(
                    "https://api.coingecko.com/api/v3/simple/token_price/" + platform +
                        "?contract_addresses=" + contracts + "&vs_currencies=usd",
                )
            }.getOrNull()
            if (json != null) {
                for (token in group) {
                    // Response keys are looked up by the lowercase contract address, so mixed-case
                    // addresses still match.
                    val entry = json.optJSONObject(token.contractAddress.lowercase(Locale.ROOT))
                    if (entry != null) {
                        // optDouble returns NaN when usd is missing or not a number. Such entries
                        // are dropped instead of stored.
                        val usd = entry.optDouble("usd").takeUnless { it.isNaN() }
                        if (usd != null) {
                            prices[token.priceKey()] = BigDecimal.valueOf(usd)
                        }
                    }
                }
            }
            // A 400 ms pause follows every requested chain, even a failed one, to space out the
            // calls to the price service.
            delay(400L)
        }
        // The cache is replaced with this run's map and the current time, even when the map is
        // empty.
        WalletUtils.priceCache = Pair(System.currentTimeMillis(), prices)
        return prices
    }

    internal suspend fun observeTextLayout(
        state: q1.x0_2,
        text: MutableState<*>,
        value: d4.x_2,
        scroller: u1.y0_2,
        options: d4.j_2,
    ) {
        try {
            // The block in finally runs when the flow ends, throws or is cancelled.
            flow(c2.b3_2(k1.i_2(4, text), null)).collect(e1.z_2(state, value, scroller, options, 1))
        } finally {
            q1.t0_2.j(state)
        }
    }

    internal suspend fun bringCursorIntoView(
        requester: n1.c_2,
        value: d4.w_2,
        state: q1.x0_2,
        layout: q1.q1_2,
        mapping: d4.p,
    ) {
        val delegate = state.a
        val result = layout.a
        val offset = mapping.r(y3.m0_2.d(value.b))
        // An offset inside the text uses that character's rectangle. An offset at or past the end
        // uses the previous one; for text "abc" and offset 3, that is index 2.
        val rect = if (offset < result.a.a.s.length) {
            result.b(offset)
        } else if (offset != 0) {
            result.b(offset - 1)
        } else {
            val size = q1.h1.b(delegate.b, delegate.g, delegate.h)
            // With offset 0 and no characters, a rectangle is built from (0, 0) to (1, h). Here h
            // is the lower 32 bits of the packed size Long.
            u2.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
    }

    internal suspend fun h3.y_2.detectTextGestures(
        scope: CoroutineScope,
        state: MutableState<*>,
        interaction: i1.k_2,
        selection: MutableState<*>,
    ) {
        val press = q1.k1_2(scope, state, interaction, null)
        val tap = g1.f1_2(4, selection)
        val pointerScope = this
        val gestureState = g1.q0_2(pointerScope)
        // coroutineScope keeps this call suspended until the pointer detection and any children it
        // starts have finished.
        coroutineScope {
            detectPointerGestures(pointerScope, press, tap, gestureState)
        }
    }

    internal suspend fun updateRoomMeta(
        roomId: String,
        name: String?,
        description: String?,
        avatar: AvatarEdit,
    ) {
        // The room is looked up first, and a missing room throws a LabException with code 0 before
        // anything is sent.
        if (LabClient.findRoom(roomId) == null) {
            throw LabException("房间不存在", 0)
        }
        // Only non-null fields go into meta, so a null name or description is left unchanged on
        // the server rather than cleared.
        val meta = JSONObject().apply {
            name?.let { put("name", it) }
            description?.let { put("description", it) }
        }
        // The PUT is sent only when at least one of name and description was given.
        if (meta.length() > 0) {
            LabClient.request("PUT", "/v1/rooms/$roomId/meta", meta.toString())
        }
        // Rebuilding from the string gives a separate copy, so adding the avatar changes only
        // updates and not meta.
        val updates = JSONObject(meta.toString())
        when (avatar) {
            LabAvatar.KEEP -> Unit
            // REMOVE sends an empty avatar object. HashedData sends the bytes as Base64 without
            // line breaks, together with the hash.
            LabAvatar.REMOVE -> updates.put("avatar", JSONObject())
            is HashedData -> {
                val avatarJson = JSONObject()
                    .put("data", Base64.encodeToString(avatar.data, Base64.NO_WRAP))
                    .put("hash", avatar.hash)
                updates.put("avatar", avatarJson)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // With no name, no description and KEEP, nothing further is sent. For example, name "A"
        // with KEEP sends {"name":"A"} both by PUT and as the state event.
        if (updates.length() == 0) return
        LabClient.sendStateEvent(roomId, "m.solulu.room_meta", updates)
        // After the state event, the name and description are also set through their own calls,
        // each only when not null.
        name?.let { LabClient.setRoomName(roomId, it) }
        description?.let { LabClient.setRoomDescription(roomId, it) }
        // The log lists the keys actually sent, for example "name, avatar".
        val keys = updates.keys().asSequence().joinToString(", ")
        LabClient.log("\u6b63\u5f0f\u7248\u7fa4\u8d44\u6599\u5df2\u6539\uff1a" + keys)
    }

    internal suspend fun CoroutineScope.runInputSession(
        view: o3.q0_2,
        onSession: ((s1.w_2) -> Unit)?,
        node: s1.c_2,
        request: s1.q_2,
    ): Nothing {
        val inputMethodManager = s1.p(view.e)
        val session = s1.w_2(view.e, s1.b_2(request), inputMethodManager)
        // The extra child job is launched only while r1.c_2.a is true.
        if (r1.c_2.a) {
            launch(block = p9.l4_2(node, inputMethodManager, null, 14))
        }
        // onSession sees the session before node.c points to it.
        onSession?.invoke(session)
        node.c = session
        try {
            // The Nothing return type means view.a must never return normally. The finally clears
            // node.c whenever it throws or is cancelled.
            view.a(session)
        } finally {
            node.c = null
        }
    }

    internal suspend fun collectPredictiveBack(
        backEvents: Flow<*>,
        navigator: s8.i_2,
        backStack: MutableState<List<r8.h_2>>,
        progress: c2.m1_2,
        inPredictiveBack: MutableState<Boolean>,
    ) {
        var entry: r8.h_2? = null
        // With one entry or none, nothing is primed, and the checks below skip the navigator
        // calls.
        if (backStack.value.size > 1) {
            progress.h(0.0f)
            entry = backStack.value.last()
            navigator.g(entry)
            // Both the top entry and the one below it are passed to navigator.g before any back
            // event arrives.
            navigator.g(backStack.value[backStack.value.size - 2])
        }
        try {
            backEvents.collect(c1.u_2(backStack, inPredictiveBack, progress))
            // If the stack still has more than one entry when the flow completes normally, the
            // flag is cleared and the top entry captured at the start goes to navigator.e.
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
            }
        }
    }

    internal suspend fun loadHistory(
        loading: MutableState<Boolean>,
        address: String,
        history: MutableState<TxHistory>,
    ) {
        loading.value = true
        // Any failure, whether reading prices or loading history, is caught here.
        val result = runCatching {
            val prices = Prices.current()
            coroutineScope { WalletUtils.loadHistory(address, prices) }
        }
        // A failure shows an empty history built with true as its second argument. loading is
        // reset in both cases.
        history.value = result.getOrElse { TxHistory(emptyList(), true) }
        loading.value = false
    }

    internal suspend fun startChatFromPending(
        activity: MainActivity,
        address: String,
        onResult: (String) -> Unit,
        context: Context,
    ) {
        val result = runCatching { ChatRepository.startChat(activity, address) }
        // onResult runs only on success.
        result.getOrNull()?.let(onResult)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown. Any other error is logged and shown as a long toast, with
            // no call to onResult.
            if (error is CancellationException) throw error
            Log.w("ChatList", "startChat from pending address failed", error)
            Toast.makeText(context, Strings.get(R.string.no_chat_identity_for_address), Toast.LENGTH_LONG).show()
        }
    }

    internal suspend fun unlockChatKey(
        activity: MainActivity,
        context: Context,
        masterKey: MutableState<String?>,
        error: MutableState<String?>,
        busy: MutableState<Boolean>,
    ) {
        val authenticated = BiometricAuthenticator.isAuthenticated(
            activity,
            Strings.get(R.string.verify_to_show_chat_master_key),
        )
        // Biometric authentication must pass before the key is read.
        if (authenticated) {
            // A failure while opening or formatting the key gives null, which shows
            // chat_key_not_found.
            masterKey.value = runCatching {
                WalletUtils.formatMasterKey(WalletKeys.open(context).data())
            }.getOrNull()
            if (masterKey.value == null) {
                error.value = Strings.get(R.string.chat_key_not_found)
            }
        } else {
            error.value = Strings.get(R.string.authentication_failed)
        }
        // busy is cleared after each branch, whether it succeeded or failed.
        busy.value = false
    }

    internal suspend fun leaveGroup(
        thread: ChatThread?,
        context: Context,
        onLeft: () -> Unit,
        showTransfer: MutableState<Boolean>,
    ) {
        if (thread == null) return
        val info = thread.groupInfo()
        // An owner of a group that still has other members has to hand over ownership first.
        val mustTransfer = if (info == null || info.myRole != UserRole.OWNER) {
            false
        } else {
            val room = LabClient.roomForChat(thread.threadId)
            // Prefers the live room's member list, falling back to the memberCount in the group
            // info. For example, an owner with 3 room members gets the transfer sheet instead of
            // leaving.
            if (room == null) info.memberCount > 1 else room.members.size > 1
        }
        if (mustTransfer) {
            showTransfer.value = true
            return
        }
        // Reached by non-owners, by a thread without group info, and by an owner who is the only
        // member.
        ChatRepository.leaveOrRemove(context, thread)
        onLeft()
    }

    internal suspend fun submitReport(
        thread: ChatThread?,
        context: Context,
        reason: ReportReason,
        message: MutableState<String?>,
    ) {
        if (thread == null) return
        // An exception counts the same as false, and the user then sees the message that the
        // report will be retried.
        val reported = runCatching { ChatRepository.reportAndBlock(context, thread, reason) }
            .getOrDefault(false)
        message.value = if (reported) {
            Strings.get(R.string.report_submitted_and_blocked)
        } else {
            Strings.get(R.string.blocked_report_will_retry)
        }
    }

    internal suspend fun loadLabProfile(profile: MutableState<LabProfile?>, wallet: Wallet) {
        // Loads at most once and only while logged in. A failed load leaves the value null, so a
        // later call tries again.
        if (profile.value != null) return
        if (!LabClient.state.value.loggedIn) return
        profile.value = runCatching {
            withContext(Dispatchers.IO) { LabClient.loadProfile(wallet) }
        }.getOrNull()
    }

    internal suspend fun reportMember(
        context: Context,
        thread: ChatThread,
        member: GroupMember,
        reason: ReportReason,
        message: MutableState<String?>,
    ) {
        // The member's message count in the thread is included in the report.
        val messageCount = ChatRepository.messageCountFrom(thread, member.inboxId)
        val submitted = ReportStore.enqueueReport(
            context,
            ReportType.MEMBER,
            member.inboxId,
            member.address,
            thread.threadId,
            reason,
            messageCount,
            true,
        )
        // true selects report_submitted; false means the report waits in the queue.
        message.value = Strings.get(if (submitted) R.string.report_submitted else R.string.report_queued)
    }

    internal suspend fun setGroupAvatar(
        context: Context,
        thread: ChatThread,
        uri: Uri,
        busy: MutableState<Boolean>,
        error: MutableState<String?>,
    ) {
        ChatStore.setLoading(busy, true)
        // false means the change was refused, shown as needing admin rights.
        val updated = ChatRepository.setGroupAvatar(context, thread, uri)
        if (!updated) {
            error.value = Strings.get(R.string.set_failed_admin_only)
        }
        ChatStore.setLoading(busy, false)
    }

    internal suspend fun resetChatKey(
        thread: ChatThread,
        context: Context,
        wallet: MutableState<Wallet>,
        name: MutableState<String>,
    ) {
        // Without a room for the thread, this returns with no toast.
        val room = LabClient.roomForChat(thread.threadId) ?: return
        val reset = runCatching {
            // Any failure of the reset gives null and the action_failed toast.
            withContext(Dispatchers.IO) { LabClient.resetRoom(room.roomId) }
        }.getOrNull()
        if (reset != null) {
            // The wallet is replaced only when the first value parses. The name always takes the
            // third value.
            WalletKeys.parseWallet(reset.first)?.let { wallet.value = it }
            name.value = reset.third
            Toast.makeText(context, context.getString(R.string.reset_done), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(R.string.action_failed), Toast.LENGTH_SHORT).show()
        }
    }

    internal suspend fun submitLabProfile(
        busy: MutableState<Boolean>,
        wallet: Wallet,
        context: Context,
        onDone: () -> Unit,
        error: MutableState<String?>,
    ) {
        ChatStore.submitLabProfile(busy, LabClient, wallet, context, onDone, error)
    }

    internal suspend fun loadCachedLabel(
        address: String,
        label: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        // Logged out, the label is set to null without a lookup.
        val value = if (LabClient.state.value.loggedIn) {
            withContext(Dispatchers.IO) { LabClient.lookupLabel(address) }
        } else {
            null
        }
        label.value = value
        loading.value = false
    }

    internal suspend fun loadTokenDetails(
        chain: Chain,
        token: StableTokenInfo,
        details: MutableState<TokenDetails?>,
    ) {
        // Any failure leaves the details null.
        details.value = runCatching { WalletKeys.loadTokenDetails(chain, token) }.getOrNull()
    }

    internal suspend fun linkWalletIdentity(
        busy: MutableState<Boolean>,
        activity: MainActivity,
        message: MutableState<String?>,
    ) {
        busy.value = true
        val result = runCatching { LabClient.linkWalletIdentity(activity, false) }
        // Any exception from linking shows action_failed; otherwise the link-success message is
        // shown.
        message.value = if (result.exceptionOrNull() == null) {
            Strings.get(R.string.wallet_linked_to_identity)
        } else {
            Strings.get(R.string.action_failed)
        }
        busy.value = false
    }

    /**
     * The asset list's balance load ([loadBalances]) as a block over the wallet's addresses and the
     * progress each read asset goes to.
     */
    operator fun invoke(
        addresses: Map<Chain, String>,
        progress: BalanceProgress,
    ): suspend CoroutineScope.() -> List<TokenDetails> = { loadBalances(addresses, progress) }

    /**
     * The group's instances, `ChatActionLambda(captured..., caseIndex)`: the captured values in
     * the order the case's function takes them (a trailing null is the completion R8 passed).
     */

    operator fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, caseIndex: Int) = Case(caseIndex, arrayOf(a, b, c, d))

    /**
     * The overloads differ only in how many captured values they keep. None checks the index, so
     * an unknown index fails only when the Case runs.
     */
    operator fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, caseIndex: Int) =
        Case(caseIndex, arrayOf(a, b, c, d, e))

    /** Case 25 (the invite sheet's join), built without its index: the link marks it. */
    operator fun invoke(busy: Any?, link: Wallet, context: Any?, onDone: Any?, error: Any?, completion: Continuation<*>?) =
        Case(25, arrayOf(busy, link, context, onDone, error))

    operator fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, caseIndex: Int) =
        Case(caseIndex, arrayOf(a, b, c, d, e, f))

    /** One case of the group over its captured values: a block to launch, or [run] in a coroutine. */
    class Case(private val caseIndex: Int, private val captured: Array<Any?>) : suspend (CoroutineScope) -> Unit {
        // The scope argument is unused; the routine runs in the caller's coroutine.
        override suspend fun invoke(scope: CoroutineScope) = run()

        @Suppress("UNCHECKED_CAST")
        suspend fun run() {
            val v = captured
            // Each branch casts the values in its routine's parameter order, so a value of the
            // wrong class fails at its cast. Indexes without a branch, such as 21, throw
            // IllegalArgumentException when run.
            when (caseIndex) {
                17 -> startChatFromPending(v[0] as MainActivity, v[1] as String, v[2] as (String) -> Unit, v[3] as Context)
                18 -> unlockChatKey(
                    v[0] as MainActivity, v[1] as Context, v[2] as MutableState<String?>,
                    v[3] as MutableState<String?>, v[4] as MutableState<Boolean>,
                )
                19 -> leaveGroup(
                    v[0] as ChatThread?, v[1] as Context, v[2] as () -> Unit, v[3] as MutableState<Boolean>,
                )
                20 -> submitReport(v[0] as ChatThread?, v[1] as Context, v[2] as ReportReason, v[3] as MutableState<String?>)
                22 -> reportMember(
                    v[0] as Context, v[1] as ChatThread, v[2] as GroupMember, v[3] as ReportReason,
                    v[4] as MutableState<String?>,
                )
                23 -> setGroupAvatar(
                    v[0] as Context, v[1] as ChatThread, v[2] as Uri, v[3] as MutableState<Boolean>,
                    v[4] as MutableState<String?>,
                )
                24 -> resetChatKey(v[0] as ChatThread, v[1] as Context, v[2] as MutableState<Wallet>, v[3] as MutableState<String>)
                25 -> submitLabProfile(
                    v[0] as MutableState<Boolean>, v[1] as Wallet, v[2] as Context, v[3] as () -> Unit,
                    v[4] as MutableState<String?>,
                )
                else -> throw IllegalArgumentException("no case $caseIndex")
            }
        }
    }
}
