package app.call

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.ChainHistoryUnavailableException
import app.chat.ChatMessage
import app.chat.ChatRepository
import app.chat.ChatThread
import app.chat.ImageData
import app.chat.ReportReason
import app.chat.SolanaTokenLookup
import app.chat.TokenInfo
import app.chat.TokenMetadata
import app.chat.TransactionFetcher
import app.chat.TransferTracker
import app.chat.WalletKeys
import app.chat.WalletService
import app.groups.GroupRepository
import app.groups.InviteLinkRequest
import app.tasks.ItemProcessor
import app.tasks.TaskBlock
import app.ui.BalanceCollector
import app.ui.ChatScreens
import app.util.StringResources
import app.work.WorkBlock
import app.call.b_2
import app.call.n2_2
import app.call.o2_2
import app.call.u0_2
import cc.solulu.wallet.R
import signal.i7_2
import com.trustwallet.core.AnyAddress
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.org.webrtc.FrameCryptorKeyProvider

/**
 * Suspend block whose work is chosen by [caseIndex]; the values it captured are kept in the slots.
 */
@Suppress("UNCHECKED_CAST")
class WalletActionJob private constructor(
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Six untyped slots hold whatever the chosen constructor captured, and each case casts them
     * back to the types it expects. The layout therefore depends on caseIndex, and a slot filled
     * for one case but read by another fails only when invoke runs, usually with a
     * ClassCastException or a null cast.
     */
    private var slotA: Any? = null
    private var slotB: Any? = null
    private var slotC: Any? = null
    private var slotD: Any? = null
    private var slotE: Any? = null
    private var slotF: Any? = null

    /**
     * Layout read by prepareChatCase (case 9): context in A, busy flag in B, address in C,
     * optional name in D, and the two callbacks in E and F.
     */
    constructor(
        context: Context,
        address: String,
        busy: c2.i1_2<Any?>,
        name: String?,
        onNamed: () -> Unit,
        onUnnamed: () -> Unit
    ) : this(9) {
        slotA = context
        slotC = address
        slotB = busy
        slotD = name
        slotE = onNamed
        slotF = onUnnamed
    }

    /**
     * Fills slots A through F in parameter order for whatever case the caller passes.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: c2.i1_2<Any?>,
        fifth: c2.i1_2<Any?>,
        sixth: c2.i1_2<Any?>,
        caseIndex: Int
    ) : this(caseIndex) {
        slotA = first
        slotB = second
        slotC = third
        slotD = fourth
        slotE = fifth
        slotF = sixth
    }

    /**
     * Fills only B through F and leaves slotA null, so it fits only cases that never read slotA.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Int
    ) : this(caseIndex) {
        slotB = first
        slotC = second
        slotD = third
        slotE = fourth
        slotF = fifth
    }

    /**
     * The callers' form of the constructor above: the five captured values, the completion (null)
     * and the case.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        caseIndex: Int
    ) : this(first, second, third, fourth, fifth, caseIndex)

    /**
     * Layout read by tokenCase (case 11): query in C, chain holder in B, result in D, error text
     * in E, loading flag in F.
     */
    constructor(
        query: String,
        chainState: c2.i1_2<Any?>,
        token: c2.i1_2<Any?>,
        error: c2.i1_2<Any?>,
        loading: c2.i1_2<Any?>
    ) : this(11) {
        slotC = query
        slotB = chainState
        slotD = token
        slotE = error
        slotF = loading
    }

    /**
     * Layout read by sendCase (case 4); slot order differs from parameter order, with chain in A,
     * context in B, address in C, amount in D, token in E and gas price in F.
     */
    constructor(
        address: String,
        chain: Chain,
        context: Context,
        token: TokenInfo?,
        amount: String,
        gasPrice: BigInteger?
    ) : this(4) {
        slotC = address
        slotA = chain
        slotB = context
        slotE = token
        slotD = amount
        slotF = gasPrice
    }

    /**
     * Layout read by runMigrations (case 13); slots A through D stay null.
     */
    constructor(migrations: List<*>, cleanUps: ArrayList<*>) : this(13) {
        slotE = migrations
        slotF = cleanUps
    }

    constructor(
        channel: Channel<*>,
        processor: ItemProcessor,
        first: c2.i1_2<Any?>,
        second: c2.i1_2<Any?>
    ) : this(1) {
        slotC = channel
        slotD = processor
        slotE = first
        slotF = second
    }

    /**
     * Layout read by balanceCase (case 3); slots A and B stay null.
     */
    constructor(chain: Chain, prices: Map<*, *>, address: String, collector: BalanceCollector) : this(3) {
        slotD = chain
        slotE = prices
        slotC = address
        slotF = collector
    }

    /**
     * The input argument is used only by cases 0, 1 and 2, which treat it as the CoroutineScope,
     * and by case 13, which treats it as the data to migrate. Any index outside 0 to 13, for
     * example 14, falls through to pickPhotoCase.
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> connectRoom(input as CoroutineScope)
        1 -> collectChannel(input as CoroutineScope)
        2 -> awaitTapGestures(input as CoroutineScope)
        3 -> balanceCase()
        4 -> sendCase()
        5 -> restoreCase()
        6 -> inviteLinkCase()
        7 -> reportCase()
        8 -> resolveCase()
        9 -> prepareChatCase()
        10 -> addContactCase()
        11 -> tokenCase()
        12 -> recordsCase()
        13 -> runMigrations(input)
        else -> pickPhotoCase()
    }

    /**
     * Loads the image for the Uri in slotA on Dispatchers.IO, using the context from slotB. The
     * result decides which holders change.
     */
    private suspend fun pickPhotoCase(): Any? {
        val source = this.slotA as Uri
        val image = withContext(
            Dispatchers.IO,
            WorkBlock(this.slotB as Context, source, null, 21) as suspend CoroutineScope.() -> ImageData?
        )
        // A null image sets the slotC flag and leaves the bitmap, Uri and slotF holders as they
        // were.
        if (image == null) {
            (this.slotC as c2.i1_2<Any?>).value = true
        } else {
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so slotD may
            // receive null while slotF is still cleared.
            val bytes = image.bytes
            (this.slotD as c2.i1_2<Any?>).value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            (this.slotE as c2.i1_2<Any?>).value = source
            (this.slotF as c2.i1_2<Any?>).value = false
        }
        return Unit
    }

    /**
     * Fetches records for the chain in slotB and the optional token in slotC. The outcome is
     * written to holders: records to D, error text to E, and the loading flag in F is cleared on
     * every path.
     */
    private suspend fun recordsCase(): Any? {
        val chain = this.slotB as Chain
        val error = this.slotE as c2.i1_2<Any?>
        // A chain with no stored address falls back to an empty string, which is passed to the
        // fetch unchanged.
        val address = WalletKeys.addresses()[chain] ?: ""
        val token = this.slotC as TokenInfo?
        val result = runCatching {
            TransactionFetcher.fetchRecords(chain, token, address)
        }
        result.onSuccess { records ->
            (this.slotD as c2.i1_2<Any?>).value = records
            error.value = null
        }
        // A ChainHistoryUnavailableException keeps its own message, which may be null. Any other
        // failure shows the generic pull-to-reload text, and slotD keeps its previous records.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            error.value = if (failure is ChainHistoryUnavailableException) {
                failure.message
            } else {
                StringResources.get(R.string.couldn_t_load_records_pull_to)
            }
        }
        (this.slotF as c2.i1_2<Any?>).value = false
        return Unit
    }

    /**
     * Looks up token metadata for the query on Dispatchers.IO. The chain is read from the holder
     * at call time, not when the job was built.
     */
    private suspend fun tokenCase(): Any? {
        val query = this.slotC as String
        val chainState = this.slotB as c2.i1_2<Any?>
        val error = this.slotE as c2.i1_2<Any?>
        val result = runCatching {
            // Solana queries go to SolanaTokenLookup; every other chain goes through TaskBlock
            // with that chain.
            if ((chainState.value as Chain) != Chain.SOLANA) {
                val chain = chainState.value as Chain
                withContext(
                    Dispatchers.IO,
                    TaskBlock(chain, query, null, 12) as suspend CoroutineScope.() -> TokenMetadata
                )
            } else {
                withContext(
                    Dispatchers.IO,
                    SolanaTokenLookup(query, null, 1) as suspend CoroutineScope.() -> TokenMetadata
                )
            }
        }
        result.onSuccess { token ->
            (this.slotD as c2.i1_2<Any?>).value = token
            error.value = null
        }
        // Every kind of failure, a cast of the chain holder included, maps to the same
        // token_not_found text. slotD keeps the last token found.
        if (result.exceptionOrNull() != null) {
            error.value = StringResources.get(R.string.token_not_found)
        }
        (this.slotF as c2.i1_2<Any?>).value = false
        return Unit
    }

    /**
     * Adds the address in slotC as a contact. On success it bumps a counter and shows a toast; on
     * failure it stores the exception message. The flag in slotF is cleared either way.
     */
    private suspend fun addContactCase(): Any? {
        val owner = this.slotB as Context
        val result = runCatching {
            ChatRepository.addContact(owner, this.slotC as String)
        }
        if (result.isSuccess) {
            val count = this.slotD as c2.i1_2<Any?>
            // The counter holder must contain a Number; a value of 2 becomes 3.
            count.value = (count.value as Number).toInt() + 1
            Toast.makeText(owner, owner.getString(R.string.added_to_contacts), Toast.LENGTH_SHORT).show()
        }
        // The stored message can be null when the exception carries none.
        val e4 = result.exceptionOrNull()
        if (e4 != null) {
            (this.slotE as c2.i1_2<Any?>).value = e4.message
        }
        (this.slotF as c2.i1_2<Any?>).value = false
        return Unit
    }

    /**
     * Resolves the chat identity for the address in slotC. Any exception from that call becomes
     * the no_chat_identity_for_address text in slotE.
     */
    private suspend fun resolveCase(): Any? {
        val result = runCatching {
            ChatRepository.resolveChatIdentity(this.slotB as Context, this.slotC as String)
        }
        // The callback runs outside runCatching, so an exception thrown by it escapes this case
        // and skips clearing slotF.
        val onResolved = this.slotD as (String) -> Unit
        result.onSuccess { identity -> onResolved(identity) }
        if (result.exceptionOrNull() != null) {
            (this.slotE as c2.i1_2<Any?>).value = StringResources.get(R.string.no_chat_identity_for_address)
        }
        (this.slotF as c2.i1_2<Any?>).value = false
        return Unit
    }

    /**
     * prepareChat is not wrapped, so if it throws, the busy flag in slotB stays set and neither
     * callback runs.
     */
    private suspend fun prepareChatCase(): Any? {
        ChatRepository.prepareChat(this.slotA as Context, this.slotC as String)
        (this.slotB as c2.i1_2<Any?>).value = false
        // Only whether a name is present matters here; a non-null name calls the slotE callback,
        // and null calls the slotF callback.
        val name = this.slotD as String?
        if (name != null) {
            (this.slotE as () -> Unit).invoke()
        } else {
            (this.slotF as () -> Unit).invoke()
        }
        return Unit
    }

    private suspend fun reportCase(): Any? {
        // A thrown exception counts the same as a false result. slotE is set to true in both
        // cases, and only the message in slotF differs.
        val reported = runCatching {
            ChatRepository.reportAndBlock(this.slotB as Context, this.slotC as ChatThread, this.slotD as ReportReason)
        }.getOrDefault(false)
        (this.slotE as c2.i1_2<Any?>).value = true
        (this.slotF as c2.i1_2<Any?>).value = if (reported) {
            StringResources.get(R.string.report_submitted_and_blocked)
        } else {
            StringResources.get(R.string.blocked_report_will_retry)
        }
        return Unit
    }

    /**
     * Shows the group's stored invite link at once, then asks for a fresh one. The loading flag in
     * slotD wraps the whole run, including the early return.
     */
    private suspend fun inviteLinkCase(): Any? {
        val link = this.slotE as c2.i1_2<Any?>
        val loading = this.slotD as c2.i1_2<Any?>
        loading.value = true
        val group = GroupRepository.findGroup((this.slotC as ChatThread).id)
        // A thread with no matching group clears loading and returns before any link is written.
        if (group == null) {
            loading.value = false
            return Unit
        }
        val role = group.role
        link.value = group.inviteLink
        // Role matching is exact and case-sensitive: only "owner" or "admin" sets canManage.
        val canManage = role == "owner" || role == "admin"
        val pair = runCatching {
            withContext(
                Dispatchers.IO,
                InviteLinkRequest(group.id, null, canManage) as suspend CoroutineScope.() -> Pair<String, String>
            )
        }.getOrNull()
        // A failed request leaves the stored link in place and the slotF holder unchanged.
        if (pair != null) {
            (this.slotF as c2.i1_2<Any?>).value = WalletService.displayText(pair.first)
            link.value = pair.second
        }
        loading.value = false
        return Unit
    }

    /**
     * The restore call is not wrapped, so an exception skips the message and the refresh. A false
     * result still writes the action_failed text.
     */
    private suspend fun restoreCase(): Any? {
        val thread = this.slotB as ChatThread
        val restored = ChatRepository.restore(this.slotA as Context, thread, (this.slotC as ChatMessage).id)
        (this.slotD as c2.i1_2<Any?>).value =
            StringResources.get(if (restored) R.string.restored else R.string.action_failed)
        if (restored) {
            ChatScreens.refresh(thread, this.slotE as c2.i1_2<Any?>, this.slotF as c2.i1_2<Any?>)
        }
        return Unit
    }

    /**
     * Sends funds and returns the transaction hash. Every rejection is thrown as o2_2 carrying a
     * localized message.
     */
    private suspend fun sendCase(): Any? {
        val gasPrice = this.slotF as BigInteger?
        val token = this.slotE as TokenInfo?
        val amount = this.slotD as String
        val address = this.slotC as String
        val chain = this.slotA as Chain
        // An address counts as valid only if constructing AnyAddress for the chain's coin type
        // throws nothing.
        val valid = runCatching {
            AnyAddress(address, chain.coinType)
            true
        }.getOrDefault(false)
        if (!valid) {
            throw o2_2(StringResources.get(R.string.invalid_address_format), 13)
        }
        val key = WalletKeys.privateKey(this.slotB as Context, chain)
            ?: throw o2_2(StringResources.get(R.string.couldn_t_read_wallet_key), 13)
        // Routing: a token on an EVM chain calls sendEvmToken. A token on TRON calls
        // sendTronToken, and a token on any other non-EVM chain throws. With no token, EVM calls
        // sendEvmNative, Solana calls sendSolana, TRON calls sendTron, and any other chain throws.
        val txHash = if (token == null || !chain.isEvm()) {
            if (token != null && chain == Chain.TRON) {
                WalletService.sendTronToken(token, address, amount, key)
            } else {
                if (token != null) {
                    throw o2_2(StringResources.get(R.string.token_transfers_on_this_chain_are), 13)
                }
                if (chain.isEvm()) {
                    WalletService.sendEvmNative(chain, address, amount, gasPrice, key)
                } else if (chain == Chain.SOLANA) {
                    WalletService.sendSolana(address, amount, key)
                } else {
                    if (chain != Chain.TRON) {
                        throw o2_2(StringResources.get(R.string.sending_on_this_chain_is_coming), 13)
                    }
                    WalletService.sendTron(address, amount, key)
                }
            }
        } else {
            WalletService.sendEvmToken(token, address, amount, gasPrice, key)
        }
        // Runs only after a hash was returned, so rejected sends are never recorded.
        WalletService.recordTransfer(chain, token, txHash, address, rm.o.g(amount))
        // The shared refresh counter rises by one only for non-EVM chains.
        if (!chain.isEvm()) {
            val counter = TransferTracker.refreshCount
            counter.value = counter.value + 1
        }
        return txHash
    }

    /**
     * Builds one AssetBalance for the chain in slotD and the address in slotC, hands it to the
     * collector on the main thread, then returns it.
     */
    private suspend fun balanceCase(): Any? {
        val chain = this.slotD as Chain
        // A failed fetch yields null, which becomes a zero amount and sets the last AssetBalance
        // flag to true. A failure can thus be told apart from a real zero balance.
        val balance = runCatching {
            WalletService.fetchBalance(chain, this.slotC as String)
        }.getOrNull()
        val name = chain.displayName
        val amount = balance ?: BigDecimal.ZERO
        // The price is looked up by the chain's symbol, and a missing entry counts as zero.
        val price = (this.slotE as Map<*, *>)[chain.symbol] as BigDecimal? ?: BigDecimal.ZERO
        val asset = AssetBalance(chain, name, null, amount, price, balance == null)
        withContext(
            Dispatchers.Main,
            WorkBlock(this.slotF as BalanceCollector, asset, null, 5) as suspend CoroutineScope.() -> Any?
        )
        return asset
    }

    /**
     * Connects using the strings in slotC and slotD, the options in slotE and slotF, and returns
     * the join response.
     */
    private suspend fun connectRoom(scope: CoroutineScope): Any? {
        val engine = this.slotB as io.livekit.android.room.a_2
        if (engine.k() == b_2.DISCONNECTED) {
            engine.t(b_2.CONNECTING)
        }
        val connectOptions = this.slotE as uh.a_2
        val join = engine.a.r(this.slotC as String, this.slotD as String, connectOptions, this.slotF as uh.d_2)
        // Checked right after the join call, so a cancelled scope stops before any of the response
        // is applied.
        scope.ensureActive()
        if (join.hasParticipant()) {
            engine.u = join.participant.identity
        }
        // The whole block is skipped when engine.g is null, including the check that the response
        // contains a local participant.
        val listener = engine.g
        if (listener != null) {
            val info = ri.l_2.INFO
            if (info.compareTo(ri.j_2.a) >= 0) {
                ri.i_2.i(
                    info,
                    null,
                    "Connected to server, server version: " + join.serverVersion + ", client version: 2.29.0"
                )
            }
            // The room sid is passed as is, or null when the response has none.
            if (join.room.sid != null) {
                listener.v(join.room.sid)
            } else {
                listener.v(null)
            }
            val properties = n2_2.M
            listener.u.b(properties[1], join.room.name)
            listener.w.b(properties[3], join.room.metadata)
            val encryption = listener.z
            // The trailer is applied only when encryption is set up and the response carries a
            // non-empty trailer.
            if (encryption != null && !join.sifTrailer.isEmpty()) {
                (encryption.a.X as FrameCryptorKeyProvider).setSifTrailer(join.sifTrailer.toByteArray())
            }
            // The recording property and its event are updated only when the server's
            // activeRecording value differs from the current one.
            if (join.room.activeRecording != listener.p()) {
                listener.x.b(properties[4], join.room.activeRecording)
                val events = listener.r
                listener.p()
                events.y(zh.p(), listener.q)
            }
            if (!join.hasParticipant()) {
                throw o2_2(0, "server didn't return a local participant", null)
            }
            listener.C.l(join.participant)
            val localParticipant = listener.C
            val enabledPublishCodecs = join.enabledPublishCodecsList
            // Clear and refill happen under the list's own lock, so code that locks the same list
            // never sees it half filled. For example, "video/VP8" is kept and "audio/opus" is
            // dropped, while a mime with no slash is kept only if it is exactly "video".
            synchronized(localParticipant.w1) {
                localParticipant.w1.clear()
                // Only the video codecs are kept for publishing.
                localParticipant.w1.addAll(
                    enabledPublishCodecs.filter { codec ->
                        codec.mime.split('/').firstOrNull()?.lowercase() == "video"
                    }
                )
            }
            // Each other participant from the response is passed with its identity to listener.k.
            if (join.otherParticipantsList.isNotEmpty()) {
                for (otherParticipant in join.otherParticipantsList) {
                    listener.k(otherParticipant, otherParticipant.identity)
                }
            }
        }
        val dataTrackManager = engine.f
        // Bytes already held by engine.a are reused; otherwise the join response is serialized
        // through the i7_2 builder.
        var joinBytes = engine.a.t
        if (joinBytes == null) {
            val builder = i7_2.newBuilder()
            builder.a(join)
            joinBytes = builder.build().toByteArray()
        }
        val handler = dataTrackManager.a()
        if (handler != null) {
            // Failures in the handler are logged at WARN and do not stop the connect.
            // CancellationException is rethrown so cancellation still propagates.
            try {
                (handler as io.livekit.uniffi.z_2).e(joinBytes)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                val warn = ri.l_2.WARN
                if (warn.compareTo(ri.j_2.a) >= 0) {
                    ri.i_2.i(warn, e, "Failed to handle JoinResponse for data tracks")
                }
            }
        }
        engine.g?.u()
        engine.K = false
        // When subscriberPrimary is false, or fastPublish or engine.L is set, engine.l() runs
        // before engine.a.s().
        engine.J = join.subscriberPrimary
        ti.c_2.b(engine.d, u0_2(engine, join, connectOptions, null))
        if (!engine.J || join.fastPublish || engine.L) {
            engine.l()
        }
        engine.a.s()
        return join
    }

    /**
     * Runs until the channel is closed, launching one TaskBlock per handled value in the given
     * scope, so those blocks may overlap.
     */
    private suspend fun collectChannel(scope: CoroutineScope): Any? {
        val channel = this.slotC as Channel<Any?>
        // tryReceive takes at most one extra element: with a, b and c queued, a is received, b
        // replaces it, and c is handled on the next pass.
        for (next in channel) {
            // Skips ahead to the newest value already waiting in the channel.
            val latest = channel.tryReceive().getOrNull() ?: next
            scope.launch(
                block = TaskBlock(
                    latest,
                    this.slotD as ItemProcessor,
                    this.slotE as c2.i1_2<Any?>,
                    this.slotF as c2.i1_2<Any?>,
                    null,
                    0
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    /**
     * Passes the captured callbacks from C through F, the scope and a press scope built from the
     * pointer scope in slotB to g1.v1, and its result to ec.he_2.b.
     */
    private suspend fun awaitTapGestures(scope: CoroutineScope): Any? {
        val pointerScope = this.slotB as h3.y_2
        val pressScope = g1.q0_2(pointerScope)
        ec.he_2.b(
            pointerScope,
            g1.v1(
                scope,
                this.slotC as Function3<Any?, Any?, Any?, Any?>,
                this.slotD as Function1<Any?, Any?>,
                this.slotE as Function1<Any?, Any?>,
                this.slotF as Function1<Any?, Any?>,
                pressScope,
                null
            )
        )
        return Unit
    }

    /**
     * Applies the migrations in list order, each seeing the previous one's output. A migration
     * whose check a returns false passes data through untouched, and an empty list returns the
     * input unchanged.
     */
    private suspend fun runMigrations(data: Any?): Any? {
        val migrations = this.slotE as List<z5.c_2>
        val cleanUps = this.slotF as ArrayList<Any?>
        var current = data
        for (migration in migrations) {
            if (migration.a(current)) {
                // The cleanup entry is added before the transform runs, so it stays registered
                // even if the transform throws.
                cleanUps.add(p9.c7_2(migration, null, 1))
                current = migration.b.invoke(
                    z5.e_2(migration.e.value as SharedPreferences, migration.f),
                    current
                )
            }
        }
        return current
    }
}
