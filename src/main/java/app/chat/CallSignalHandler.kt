/*
 * Applies a call signal synced from a conversation to the call state held in CallManager.
 * handleCallSignal builds a one-shot CallSignalHandler per signal, runs handle(), then passes
 * signals not from self to CallManager.onSignal. A peer's invite may start a ringing incoming
 * call. The other ops act only on a current call with the same callId and the matching direction.
 */
package app.chat

import android.content.Context
import app.res.StringResources
import app.util.StringUtils
import cc.solulu.wallet.R
import cc.solulu.wallet.core.CallService
import cc.solulu.wallet.ui.chat.CallActivity

/**
 * [CallSignal] 的信令分支:invite/accept/reject/cancel/hangup/busy。
 * 来电在此识别,起 [CallService] 并响铃。
 */
private class CallSignalHandler(
    private val context: Context,
    private val event: CallSignal,
    private val incoming: Boolean,
    private val peer: String,
    private val receivedAt: Long,
) {
        /**
         * CallManager.app is set first because the invite path uses it to resolve the contact,
         * start the call service and open CallActivity.
         */
        fun handle() {
            val id = event.callId
            val key = event.key
            CallManager.app = context.applicationContext
            when (event.op) {
                "invite" -> {
                    // The constructor's incoming flag carries handleCallSignal's fromSelf, so
                    // invites this user sent from another device never ring here.
                    if (incoming) return
                    // A repeat invite for the call already held returns here and never reaches the
                    // busy reply below.
                    CallManager.currentCall()?.let {
                        if (it.callId == id) {
                            // 当前通话即此呼叫且未附密钥时,补上密钥
                            if (it.key.isEmpty() && key != null) {
                                CallManager.setCurrentCall(it.copy(key = key))
                                CallDiagLog.log("邀请信令补上密钥")
                            }
                            return
                        }
                    }
                    // Ids recorded when a busy reply was sent or when a call began ringing are
                    // skipped, so a re-delivered invite rings at most once.
                    if (id in CallManager.handledCallIds) return
                    // 滞留超过 50 秒的邀请直接忽略
                    if (System.currentTimeMillis() - receivedAt > 50_000L) return
                    val busyOrAlive = CallManager.currentCall() != null
                        || GroupCallManager.getCurrentCall() != null
                    // While any single or group call is held, the id is recorded and busy is sent
                    // through a minimal Call holding only the id and conversation.
                    if (busyOrAlive) {
                        CallManager.handledCallIds.add(id)
                        val c = Call(id, peer, "", "", false, "", "")
                        CallManager.sendSignal(c, CallSignal("busy", id))
                        return
                    }
                    // A conversation matches by its threadId or by an alias in its groupSubject.
                    val thread = ChatStore2.getThreads()
                        .firstOrNull { it.threadId == peer || it.groupSubject?.aliases?.contains(peer) == true }
                    val group = thread?.groupSubject
                    // 会话未知、非单聊、请求/拉黑或缺密钥时丢弃
                    if (thread == null || group == null || thread.isRequest || thread.isBlocked || key == null) {
                        CallDiagLog.log("来电信令丢弃 call=${CallDiagLog.shortenId(id)} conv=${StringUtils.prefix(8, peer)} 会话认得=${thread != null} 单聊=${group != null} 密钥=${key != null}")
                        return
                    }
                    CallManager.handledCallIds.add(id)
                    CallDiagLog.log("来电(信令) call=${CallDiagLog.shortenId(id)} conv=${StringUtils.prefix(8, peer)} 密钥=yes 前台=${CallManager.isAppInBackground}")
                    // Setup order: reset state, make the call current in RINGING, then start the
                    // call service, telecom, ringer and timeout; CallActivity opens only while
                    // isAppInBackground is true.
                    CallManager.resetState()
                    val call = Call(
                        callId = id, groupConvId = peer,
                        peerInboxId = group.peerInboxId, peerAddress = group.peerAddress,
                        outgoing = false, key = event.key, peerName = ChatStore.resolveContact(CallManager.app, group.peerInboxId, group.peerAddress).name,
                    )
                    CallManager.setCurrentCall(call)
                    CallManager.setPhase(Phase(CallPhase.RINGING, ""))
                    ChatStore.startCallService(CallManager.app, connected = true)
                    CallManager.startTelecom(call)
                    CallManager.startRinging()
                    // 剩余超时 = 45s 减去邀请已滞留的时长(最少 5s)
                    val remaining = (45 - ((System.currentTimeMillis() - receivedAt) / 1000).toInt()).coerceAtLeast(5)
                    CallManager.startRingTimeout(remaining)
                    if (CallManager.isAppInBackground) CallActivity.startCallActivity(CallManager.app)
                }
                "accept" -> {
                    val call = CallManager.currentCall()
                    // Only this user's other device accepting the incoming call ringing here ends
                    // it on this device.
                    if (incoming && call != null && call.callId == id && !call.outgoing && CallManager.currentPhase().kind == CallPhase.RINGING) {
                        CallManager.finish(11, null)
                    }
                    // The peer answered this side's call: both sides connect the call's room.
                    if (!incoming && call != null && call.callId == id && call.outgoing && CallManager.currentPhase().kind == CallPhase.DIALING) {
                        CallManager.setPhase(Phase(CallPhase.CONNECTING, ""))
                        CallManager.joinRoom(call)
                    }
                }
                "reject" -> {
                    val call = CallManager.currentCall()
                    // A peer's reject counts only for this side's outgoing call, recorded as
                    // declined before finishing.
                    if (!incoming && call != null && call.callId == id && call.outgoing) {
                        CallManager.reportCallRecord(call, "declined")
                        CallManager.finish(6, StringResources.get(R.string.call_declined_by_peer))
                    }
                }
                "cancel" -> {
                    val call = CallManager.currentCall()
                    // A peer's cancel ends the matching incoming call in any phase.
                    if (call != null && !incoming && call.callId == id && !call.outgoing) {
                        CallManager.finish(5, null)
                    }
                }
                "hangup" -> {
                    val call = CallManager.currentCall()
                    // A peer's hangup ends the matching call in either direction.
                    if (call != null && !incoming && call.callId == id) {
                        CallManager.finish(3, StringResources.get(R.string.call_ended))
                    }
                }
                "busy" -> {
                    val call = CallManager.currentCall()
                    if (call != null && !incoming && call.callId == id && call.outgoing) {
                        CallManager.reportCallRecord(call, "busy")
                        CallManager.finish(7, StringResources.get(R.string.call_busy))
                    }
                }
            }
        }
    }

/**
 * Hands a call signal the room sync received to its handler: [fromSelf] when this user sent it
 * (from another device), [conversationId] the call's room, [receivedAt] when it was sent; a
 * peer's invite or cancel also ends the wait of a call a push announced ([CallManager.awaitServerAck]).
 */
internal fun handleCallSignal(context: Context, signal: CallSignal, fromSelf: Boolean, conversationId: String, receivedAt: Long) {
    // onSignal runs after handle() has updated the current call.
    CallSignalHandler(context, signal, fromSelf, conversationId, receivedAt).handle()
    if (!fromSelf) CallManager.onSignal(signal)
}
