/*
 * Implements a one-argument function object whose integer kind selects one of thirty behaviors,
 * casting the fixed target and argument and each call's input to the types that branch expects.
 * Some branches do their work inline: updating call or session state, finding a bonded Bluetooth
 * device, formatting a chat summary line, navigating, or launching work. The rest forward all
 * three values to a static helper and return its result. Whoever builds an instance must pair the
 * kind with matching target and argument types, because a mismatch shows up only as a
 * ClassCastException when the function is invoked.
 */
package app.callbacks

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.backhandler.BackHandlerController
import app.backhandler.RequestItem
import wallet.session.BluetoothEndpointManager
import app.chat.ChatStore
import app.chat.ChatThread
import app.chat.StartupTask
import app.chat.VoiceRecorder
import app.constants.BluetoothConstants
import app.effects.ActionWrapper
import app.endpoints.Endpoint
import media.playback.metrics.EventRunnable
import app.launcher.ActionLauncher
import app.layout.ResultCallback
import app.layout.TextBuilders
import app.navigation.ChatPeerRouter
import app.resources.StringResources
import app.sql.AuthenticateResponseContinuation
import app.sql.DaoContinuation
import app.text.TextUtils
import app.util.BluetoothPermissions
import cc.solulu.wallet.R
import com.valtatix.android.Core
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.foundation.network.BaseRelayClient
import com.valtatix.sign.client.Sign
import com.valtatix.sign.storage.data.dao.authenticate_reponse.AuthenticateResponseTopicDaoQueries
import com.valtatix.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.optional_namespaces.OptionalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.proposal_namespace.ProposalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import functions.ComposableQuad
import functions.SuspendFunction2Namespace
import functions.SuspendFunction2Temp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import coroutines.android.HandlerContext
import coroutines.future.FutureKt
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture

/**
 * target and argument are fixed for each instance, while p1 changes with each call. Any kind
 * outside 0..28 falls into the final branch, so such an instance must hold a VoiceRecorder and a
 * MutableStateText.
 */
class ActionDispatcher(val kind: Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val s = target as CallState
            val cb = argument as ResultCallback?
            s.onUpdate(p1)
            cb?.onResult(p1)
            Unit
        }

        1 -> {
            val s = target as SessionState; val cause = argument as Throwable?; val finish = p1 as Throwable?
            synchronized(s.lock) {
                // The finishing error is attached only when both errors exist and the finisher is
                // not a cancellation. For example, cause IOException with finish
                // IllegalStateException records the IOException carrying a suppressed
                // IllegalStateException, while finish CancellationException records the
                // IOException alone.
                if (cause != null && finish != null && finish !is CancellationException) {
                    cause.addSuppressed(finish)
                }
                // The error and the ShutDown status are written together under s.lock.
                s.error = cause
                s.stateFlow.value = SessionStatus.ShutDown
            }
            Unit
        }

        // Kinds 2 through 19 only recast the three values and pass them on, and the helper's
        // return value becomes this call's result.
        2 -> { val s = target as PairingEngine; val cb = argument as Function1<Any?, Any?>; PairingEngine.b(s, cb, p1 as Throwable?) }

        3 -> { val s = target as BaseRelayClient; val cb = argument as Function1<Any?, Any?>; BaseRelayClient.r(s, cb, p1 as Throwable?) }

        4 -> AuthenticateResponseTopicDaoQueries.c(target as String, argument as String, p1 as AuthenticateResponseContinuation)

        5 -> NamespaceDaoQueries.e(target as SuspendFunction2Namespace, argument as NamespaceDaoQueries, p1 as DaoContinuation)

        6 -> OptionalNamespaceDaoQueries.e(target as ComposableQuad, argument as OptionalNamespaceDaoQueries, p1 as DaoContinuation)

        7 -> ProposalNamespaceDaoQueries.g(target as ComposableQuad, argument as ProposalNamespaceDaoQueries, p1 as DaoContinuation)

        8 -> TempNamespaceDaoQueries.h(target as SuspendFunction2Temp, argument as TempNamespaceDaoQueries, p1 as DaoContinuation)

        9 -> { val s = target as Function1<Any?, Any?>; WalletKit.y(s, argument as Wallet.Params.ApproveSessionAuthenticate, p1 as Sign.Params.ApproveAuthenticate) }

        10 -> { val s = target as Function1<Any?, Any?>; WalletKit.g(s, argument as Wallet.Params.SessionDisconnect, p1 as Sign.Params.Disconnect) }

        11 -> { val s = target as Function1<Any?, Any?>; WalletKit.B(s, argument as Wallet.Params.SessionRequestResponse, p1 as Sign.Params.Response) }

        12 -> { val s = target as Function1<Any?, Any?>; WalletKit.b(s, argument as Wallet.Params.SessionExtend, p1 as Sign.Params.Extend) }

        13 -> { val s = target as Function0<Any?>; WalletKit.r(s, argument as Function1<Any?, Any?>, p1 as Sign.Model.Error) }

        14 -> { val s = target as Function1<Any?, Any?>; WalletKit.k(s, argument as Wallet.Params.Pair, p1 as Core.Params.Pair) }

        15 -> { val s = target as Function1<Any?, Any?>; WalletKit.j(s, argument as Wallet.Params.SessionUpdate, p1 as Sign.Params.Update) }

        16 -> { val s = target as Function1<Any?, Any?>; WalletKit.t(s, argument as Wallet.Params.RejectSessionAuthenticate, p1 as Sign.Params.RejectAuthenticate) }

        17 -> { val s = target as Function1<Any?, Any?>; WalletKit.E(s, argument as Wallet.Params.SessionEmit, p1 as Sign.Params.Emit) }

        18 -> { val s = target as Function1<Any?, Any?>; WalletKit.l(s, argument as Wallet.Params.SessionReject, p1 as Sign.Params.Reject) }

        19 -> { val s = target as Function1<Any?, Any?>; WalletKit.i(s, argument as Wallet.Params.SessionApprove, p1 as Sign.Params.Approve) }

        // Kinds 20 and 21 launch at once and return a new ActionWrapper of kind 4 or 5 that holds
        // the same launcher and item, rather than Unit.
        20 -> { val s = target as ActionLauncher; val request = argument as RequestItem; s.launch(request); ActionWrapper(4, s, request) }
        21 -> { val s = target as ActionLauncher; val controller = argument as BackHandlerController; s.launch(controller); ActionWrapper(5, s, controller) }
        22 -> {
            val s = target as BluetoothEndpointManager
            val adapter = argument as BluetoothAdapter
            val endpoint = p1 as Endpoint
            val context = s.context
            val tag = BluetoothConstants.TAG
            // Without the connect permission the bonded devices are never read and the result is
            // null. With it, the result is the first bonded device whose name equals the
            // endpoint's name, or null when none matches.
            if (BluetoothPermissions.hasConnectPermission(context)) {
                val bondedDevices: Set<BluetoothDevice> = adapter.bondedDevices
                bondedDevices.firstOrNull { it.name == endpoint.name }
            } else {
                null
            }
        }
        23 -> { val s = target as HandlerContext; HandlerContext.d(s, argument as EventRunnable, p1 as Throwable?) }
        24 -> { val s = target as CompletableFuture<*>; FutureKt.d(s, argument as Deferred<*>, p1 as Throwable?) }
        25 -> {
            val s = target as Context
            val selfId = argument as String?
            val thread = p1 as ChatThread
            val conversationId = thread.threadId
            // Last-read timestamps per conversation, loaded once from preferences and cached.
            val lastRead = synchronized(ChatStore.lock) {
                // Preferences are read only while the cache is null. A missing key yields "{}",
                // and text that fails to parse falls back to an empty object. Either result is
                // stored, so parsing is not attempted again.
                val cache = ChatStore.lastReadCache ?: runCatching {
                    JSONObject(
                        s.applicationContext.getSharedPreferences("solulu_cache", 0)
                            .getString("chat.lastread", "{}") ?: "{}"
                    )
                }.getOrDefault(JSONObject()).also { ChatStore.lastReadCache = it }
                // A conversation with no entry reads as 0.
                cache.optLong(conversationId, 0L)
            }
            // Timestamps are held in milliseconds and shown as whole seconds, so 1700000123456
            // becomes 1700000123.
            val lastReadSeconds = lastRead / 1000L
            // An empty sender id gives "?". Otherwise one fixed label marks selfId's messages and
            // another marks every other sender, which includes every sender when selfId is null.
            val who = if (thread.lastSenderId.length == 0) "?"
            else if (thread.lastSenderId == selfId) "\u6211" else "\u5bf9\u65b9"
            val shortId = TextUtils.shorten(6, thread.threadId)
            val lastMessageSeconds = thread.lastMessageAt / 1000L
            val readState = if (thread.unread) "\u672a\u8bfb" else "\u5df2\u8bfb"
            // Produces the short id, the last message seconds, the last read seconds and the
            // sender label, followed by a space and the read-state label.
            TextBuilders.concat(
                StringBuilder().append(shortId).append(" \u6700\u540e ").append(lastMessageSeconds)
                    .append(" \u8bfb\u5230 ").append(lastReadSeconds).append(" ").append(who),
                " ",
                readState
            )
        }
        // StartupTask is launched in the scope only when the flag is true; false does nothing.
        26 -> { val s = target as CoroutineScope; val ctx = argument as Context; val enabled = p1 as Boolean; if (enabled) s.launch(block = StartupTask(ctx, null, 5)); Unit }
        // A null peer argument is concatenated as the text "null" in the route.
        27 -> { val s = target as ChatPeerRouter; s.navigate("chatpeer/" + (argument as String?) + "/" + (p1 as String)); Unit }
        // The input is handed to update before the text is cleared.
        28 -> { val s = target as ChatViewModel; val text = argument as MutableStateText; s.update(p1 as Int?); text.value = ""; Unit }
        else -> { val s = target as VoiceRecorder; val vp = argument as MutableStateText; val granted = p1 as Boolean; if (granted) s.startRecording() else vp.value = StringResources.getString(R.string.voice_mic_denied); Unit }
    }
}
