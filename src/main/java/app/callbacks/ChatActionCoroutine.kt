/*
 * Packs many different suspend actions into one function object. The private constructor stores a
 * variant number and up to seven captured values in generic slots, and each public constructor
 * fixes a variant and decides which slots it fills. `invoke` switches on the variant, casts the
 * slots back to their types and runs that variant's body. Variants 0 and 2 treat the receiver as a
 * flow collector and emit values until cancelled. The other variants ignore the receiver, do one
 * chat, balance or settings action and report the outcome through the `MutableState` holders they
 * were given.
 */
package app.callbacks

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot

import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

import app.pin.BiometricAuthenticator
import chat.ChatClient
import chat.ChatSession
import app.chat.AssetBalance
import data.BalanceService
import app.chat.Chain
import data.ChatGroup
import data.ChatPeer
import app.chat.ChatRepository
import app.chat.GroupMember
import data.LocalChatData
import data.RevokeTask
import data.RpcBalances
import data.Token
import options.RunOptions
import pipeline.FlowRunner
import pipeline.RunConfig
import platform.AnimationScaleObserver
import res.Strings
import session.SessionTask
import tasks.MainThreadUpdate
import ui.BalanceStore
import ui.openConversation
import ui.setBusy

/**
 * Suspend block shared by several screens: [variant] selects the block to run and the slots hold what it captured.
 */
class ChatActionCoroutine private constructor(
    val variant: Int,
    val slotX: Any? = null,
    val slotY: Any? = null,
    val slotZ: Any? = null,
    val slotN: Any? = null,
    val slotO: Any? = null,
    val slotP: Any? = null,
    val slotQ: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Variant 0 keeps only the block, in slotQ. `invoke` then needs a `FlowCollector` as receiver
     * and emits the block's value again whenever a snapshot state that the block read changes.
     */
    constructor(block: () -> Any?) : this(0, slotQ = block)

    /**
     * Variant 1 hands each argument to `FlowRunner.run`. The slots are not filled in parameter
     * order, because `onEvent` is stored in slotX.
     */
    constructor(
        runner: FlowRunner,
        config: RunConfig,
        transform: suspend (Any?) -> Any?,
        mapResult: suspend (Any?) -> Any?,
        onStart: suspend () -> Any?,
        onComplete: suspend () -> Any?,
        onEvent: (Any?) -> Any?,
    ) : this(
        1,
        slotX = onEvent,
        slotY = runner,
        slotZ = config,
        slotN = transform,
        slotO = mapResult,
        slotP = onStart,
        slotQ = onComplete,
    )

    /**
     * Variant 2 needs a `FlowCollector<Float>` as receiver and emits one reading of the animator
     * duration scale for each element that arrives on the channel.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimationScaleObserver,
        channel: Channel<*>,
        context: Context,
    ) : this(2, slotX = resolver, slotZ = channel, slotN = uri, slotP = observer, slotQ = context)

    /**
     * Variant 3 fetches one token balance for the address, prices it and pushes the row into the
     * store.
     */
    constructor(
        token: Token,
        prices: Map<*, BigDecimal>,
        chain: Chain,
        address: String,
        store: BalanceStore,
    ) : this(3, slotX = token, slotZ = prices, slotN = chain, slotP = address, slotQ = store)

    /**
     * Variant 4 revokes on the IO dispatcher, then updates the four states.
     */
    constructor(
        revoked: MutableState<Boolean>,
        entries: MutableState<List<Any?>>,
        error: MutableState<String>,
        loading: MutableState<Boolean>,
    ) : this(4, slotX = revoked, slotZ = entries, slotN = error, slotQ = loading)

    /** Variant 4 in the form the device list's revoke (`StateActionTask` kind 2) builds it: untyped states and the completion. */
    constructor(
        revoked: MutableState<*>,
        entries: MutableState<*>,
        error: MutableState<*>,
        loading: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(4, slotX = revoked, slotZ = entries, slotN = error, slotQ = loading)

    /**
     * Variant 5 connects and refreshes only when the address has a chat account, and then reloads
     * the group's members.
     */
    constructor(
        context: Context,
        address: String,
        group: ChatGroup?,
        members: MutableState<List<Any?>>,
        loading: MutableState<Boolean>,
    ) : this(5, slotX = address, slotY = context, slotZ = group, slotN = members, slotQ = loading)

    /**
     * Variant 6 removes one member and either reloads the member list or sets the error text.
     */
    constructor(
        context: Context,
        group: ChatGroup,
        member: GroupMember,
        busy: MutableState<Boolean>,
        members: MutableState<List<Any?>>,
        error: MutableState<String>,
    ) : this(6, slotX = context, slotZ = group, slotN = member, slotO = busy, slotP = members, slotQ = error)

    /**
     * Variant 7 opens a conversation with the peer after an optional session task.
     */
    constructor(
        context: Context,
        session: ChatSession,
        conversation: MutableState<Any?>,
        peer: ChatPeer,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
    ) : this(7, slotX = session, slotY = context, slotZ = conversation, slotN = peer, slotP = error, slotQ = loading)

    /** Variant 7 in the form the group link's open button (`StartChatTask` kind 0) builds it: untyped states and the completion. */
    constructor(
        context: Context,
        session: ChatSession,
        conversation: MutableState<*>,
        peer: ChatPeer,
        error: MutableState<*>,
        loading: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(7, slotX = session, slotY = context, slotZ = conversation, slotN = peer, slotP = error, slotQ = loading)

    /**
     * Variant 8 resolves a chat identity from the address and passes it to `onResolved`.
     */
    constructor(
        context: Context,
        address: String,
        onResolved: (String) -> Unit,
        busy: MutableState<Boolean>,
        input: MutableState<String>,
        error: MutableState<String>,
    ) : this(8, slotX = onResolved, slotY = context, slotZ = address, slotN = busy, slotP = input, slotQ = error)

    /**
     * Variant 9 transfers group ownership after biometric authentication.
     */
    constructor(
        activity: MainActivity,
        context: Context,
        group: ChatGroup,
        member: GroupMember,
        onTransferred: () -> Any?,
        busy: MutableState<Boolean>,
        failed: MutableState<Boolean>,
    ) : this(
        9,
        slotX = context,
        slotY = activity,
        slotZ = group,
        slotN = member,
        slotO = busy,
        slotP = failed,
        slotQ = onTransferred,
    )

    /**
     * Variant 10 reaches the `else` branch of `invoke`, which deletes the chat account after
     * biometric authentication.
     */
    constructor(
        activity: MainActivity,
        context: Context,
        busy: MutableState<Boolean>,
        message: MutableState<String>,
    ) : this(10, slotZ = activity, slotN = context, slotP = busy, slotQ = message)

    /**
     * Every slot is read with an unchecked cast, so a slot of the wrong type fails with a
     * `ClassCastException` at the point where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val block = slotQ as () -> Any?
                val readSet = MutableScatterSet<Any>()
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                // The channel is unlimited, so `trySend` from the apply observer never fails for
                // lack of capacity and no applied change set is lost.
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                // The observer is registered before the first run, so changes applied during or
                // just after that run are still queued.
                val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
                    appliedChanges.trySend(changed)
                }
                try {
                    // The block runs inside a read-only snapshot taken with the read observer.
                    // `dispose` sits in `finally`, so the snapshot is released even if the block
                    // throws.
                    var lastValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // The first value is always emitted, whatever it is.
                    collector.emit(lastValue)
                    // The loop has no normal exit. It ends only when an exception or cancellation
                    // passes through, for example one from `receive` or `emit`.
                    while (true) {
                        var found = false
                        // Suspends until at least one apply has happened.
                        var changed = appliedChanges.receive()
                        // Drain every pending batch, noting whether any of them touched a state the block read
                        while (true) {
                            // Once `found` is true, `||` skips the `any` check for the remaining
                            // batches, which are still drained.
                            found = found || readSet.any { it in changed }
                            // `tryReceive` yields null when the channel is empty, and that ends
                            // the drain.
                            changed = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // The set is cleared before the re-run, so dependencies follow the
                            // latest run. If the block stopped reading state A after a branch
                            // change, later changes to A no longer cause a re-run.
                            readSet.clear()
                            val newValue = Snapshot.takeSnapshot(readObserver).run {
                                try {
                                    enter(block)
                                } finally {
                                    dispose()
                                }
                            }
                            // A result equal to the last one is not emitted again.
                            if (newValue != lastValue) {
                                collector.emit(newValue)
                                lastValue = newValue
                            }
                        }
                    }
                } finally {
                    // Runs when the loop is left by cancellation or an error, so the apply
                    // observer does not outlive the collection.
                    observerHandle.dispose()
                }
            }
            // Each call builds a new `MutableSharedFlow` and a fixed `RunOptions(3, 3, null)` for
            // the runner, and the variant always returns `Unit`.
            1 -> {
                (slotY as FlowRunner).run(
                    slotZ as RunConfig,
                    slotN as suspend (Any?) -> Any?,
                    slotO as suspend (Any?) -> Any?,
                    slotP as suspend () -> Any?,
                    slotQ as suspend () -> Any?,
                    MutableSharedFlow<Any?>(),
                    RunOptions(3, 3, null),
                    slotX as (Any?) -> Any?,
                )
                Unit
            }
            2 -> {
                val collector = receiver as FlowCollector<Float>
                val resolver = slotX as ContentResolver
                val observer = slotP as AnimationScaleObserver
                // `false` means changes to descendant URIs are not reported. The observer is
                // removed in the `finally` below.
                resolver.registerContentObserver(slotN as Uri, false, observer)
                try {
                    // Emits once for each channel element and finishes normally only when the
                    // channel is closed.
                    for (change in slotZ as Channel<*>) {
                        // The setting is read through the context's resolver, not through slotX.
                        // If the setting is absent, the value is 1.0f.
                        val scale = Settings.Global.getFloat(
                            (slotQ as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                Unit
            }
            3 -> {
                val chain = slotN as Chain
                val token = slotX as Token
                val address = slotP as String
                val balance = runCatching {
                    // Chain ordinal 2 uses `queryBalance`, ordinal 3 uses `lookupBalance` and any
                    // other ordinal uses the RPC lookup. Any failure becomes a null balance.
                    when (chain.ordinal) {
                        2 -> BalanceService.queryBalance(address, token)
                        3 -> BalanceService.lookupBalance(address, token)
                        else -> RpcBalances.balanceOf(address, token)
                    }
                }.getOrNull()
                // A stable token is priced at exactly 1. Any other token takes its price from the
                // map by price key, and a token missing from the map is priced at 0.
                val price = if (token.isStable()) {
                    BigDecimal.ONE
                } else {
                    (slotZ as Map<Any?, BigDecimal>)[token.priceKey()] ?: BigDecimal.ZERO
                }
                // A failed lookup is turned into an amount from zero, and the last `AssetBalance`
                // argument marks the row as failed. For example, if the RPC throws, the amount is
                // 0 and that flag is true.
                val amount = BalanceService.toAmount(token.decimals, balance ?: BigInteger.ZERO)
                val row = AssetBalance(chain, token.symbol, token, amount, price, balance == null)
                // The store update runs on the main dispatcher with a `MainThreadUpdate` element
                // (kind 5) in the context. The row is also returned as the result.
                withContext(Dispatchers.Main, MainThreadUpdate(slotQ as BalanceStore, row, null, 5))
                row
            }
            4 -> {
                val result = runCatching {
                    // The revoke runs on the IO dispatcher with `RevokeTask(2, null)` in the
                    // context. Any throwable from it ends up in `result`.
                    withContext(Dispatchers.IO, RevokeTask(2, null))
                    Unit
                }
                // On success the revoked flag is set before the entries reload. If the reload
                // fails, the entries fall back to an empty list.
                if (result.isSuccess) {
                    (slotX as MutableState<Boolean>).value = true
                    (slotZ as MutableState<List<Any?>>).value =
                        runCatching { ChatRepository.loadEntries() }.getOrElse { emptyList() }
                }
                // Shows the exception message, or the fallback string if the message is null.
                // `loading` is cleared afterwards on both paths.
                result.exceptionOrNull()?.let { error ->
                    (slotN as MutableState<String>).value = error.message ?: Strings.get(R.string.revoke_failed)
                }
                (slotQ as MutableState<Boolean>).value = false
                Unit
            }
            5 -> {
                val context = slotY as Context
                // When no account is found, neither connect nor refresh is attempted.
                if (ChatClient.findAccount(slotX as String) != null) {
                    // Failures here are ignored; the member list is still reloaded below
                    runCatching {
                        ChatClient.connect()
                        ChatRepository.refresh(context, false)
                    }
                }
                // A null group leaves the member list unchanged, but `loading` is still cleared.
                val group = slotZ as ChatGroup?
                if (group != null) {
                    (slotN as MutableState<List<Any?>>).value = ChatRepository.members(group)
                }
                (slotQ as MutableState<Boolean>).value = false
                Unit
            }
            6 -> {
                val group = slotZ as ChatGroup
                val busy = slotO as MutableState<Boolean>
                // Busy is raised before the removal and cleared after it. If `removeMember`
                // throws, the reset is skipped and busy stays raised.
                setBusy(busy, true)
                if (!ChatRepository.removeMember(slotX as Context, group, (slotN as GroupMember).id)) {
                    (slotQ as MutableState<String>).value = Strings.get(R.string.remove_member_failed)
                } else {
                    (slotP as MutableState<List<Any?>>).value = ChatRepository.members(group)
                }
                setBusy(busy, false)
                Unit
            }
            7 -> {
                val context = slotY as Context
                // The session task runs only when the context is a `MainActivity`, and its
                // failures are ignored. `openConversation` is called in every case.
                val activity = context as? MainActivity
                if (activity != null) {
                    runCatching { withContext(Dispatchers.IO, SessionTask(activity, true, null, 4)) }
                }
                ChatClient.openConversation(
                    slotX as ChatSession,
                    slotZ as MutableState<Any?>,
                    slotN as ChatPeer,
                    context,
                    slotP as MutableState<Any?>,
                    slotQ as MutableState<Any?>,
                )
                Unit
            }
            8 -> {
                val busy = slotN as MutableState<Boolean>
                val context = slotY as Context
                val address = slotZ as String
                // Busy is never raised here and is cleared on both paths. Success clears the input
                // before calling `onResolved` with the identity; failure sets a fixed message
                // instead of the exception text.
                val result = runCatching { ChatRepository.resolveChatIdentity(context, address) }
                result.onSuccess { identity ->
                    busy.value = false
                    (slotP as MutableState<String>).value = ""
                    (slotX as (String) -> Unit)(identity)
                }
                result.onFailure {
                    busy.value = false
                    (slotQ as MutableState<String>).value = Strings.get(R.string.no_chat_identity_for_address)
                }
                Unit
            }
            9 -> {
                val busy = slotO as MutableState<Boolean>
                val activity = slotY as MainActivity
                // If authentication fails, the method returns before touching any state.
                if (!BiometricAuthenticator.authenticate(activity, Strings.get(R.string.auth_reason_transfer))) {
                    return Unit
                }
                busy.value = true
                // If `transferOwnership` throws, busy is not cleared and no callback runs.
                val transferred = ChatRepository.transferOwnership(
                    slotX as Context,
                    slotZ as ChatGroup,
                    (slotN as GroupMember).id,
                )
                busy.value = false
                // Success calls `onTransferred`. Failure only raises the `failed` flag, which is
                // never reset here.
                if (transferred) {
                    (slotQ as () -> Any?)()
                } else {
                    (slotP as MutableState<Boolean>).value = true
                }
                Unit
            }
            else -> {
                val busy = slotP as MutableState<Boolean>
                val context = slotN as Context
                val activity = slotZ as MainActivity
                // As in variant 9, failed authentication returns with busy untouched.
                if (!BiometricAuthenticator.authenticate(activity, Strings.get(R.string.auth_reason_delete_chat))) {
                    return Unit
                }
                busy.value = true
                val message = slotQ as MutableState<String>
                // Local chat data is cleared only if the account deletion did not throw.
                val result = runCatching {
                    ChatRepository.deleteChatAccount(activity)
                    LocalChatData.clear(context)
                }
                val error = result.exceptionOrNull()
                // The message reports success or failure, and only the failure path logs the
                // exception.
                message.value = if (error == null) {
                    Strings.get(R.string.chat_account_deleted)
                } else {
                    Log.w("Settings", "delete chat account failed", error)
                    Strings.get(R.string.delete_chat_account_failed)
                }
                // Busy is cleared on both the success and the failure path.
                busy.value = false
                Unit
            }
        }
    }
}
