/*
 * Handles a push for an incoming one-to-one call, working entirely through the shared CallManager
 * state. It resolves the room and the peer from shared preferences. It drops the push if a call is
 * already active, the ids are empty or already handled, or the peer is unknown or not allowed.
 * Otherwise it marks the id handled, creates a ringing call, and starts the service, telecom,
 * ringer and timeout. It then suspends until the server answers with an invite or a cancel. An
 * invite fills in the call's key; a cancel or a timeout ends the call.
 */
package app.chat

import android.content.Context
import cc.solulu.wallet.core.CallService
import cc.solulu.wallet.ui.chat.CallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import rm.i_2

internal class IncomingCallHandler(private val context: Context, private val callId: String, private val conversationId: String) {
    private fun call(): app.chat.Call? = CallManager.getCurrentCall()

    suspend fun run() {
        val app = context.applicationContext
        // Set first, because every later preference lookup and service start reads
        // CallManager.app.
        CallManager.app = app
        val convId = callId
        // The room map (RoomSyncTask) maps a direct room to its peer: a key it holds is a room already.
        val rooms = app.getSharedPreferences("solulu.call.rooms", 0)
        val roomId = (if (rooms.contains(convId)) convId else rooms.getString(convId, null))
            ?: convId
        // already in a call → ignore
        if (call() != null) return
        if (GroupCallManager.getCurrentCall() != null) return

        // empty, or this call id was already handled → ignore
        if (conversationId.isEmpty() || roomId.isEmpty() || CallManager.handledCallIds.contains(conversationId)) {
            CallDiagLog.log("来电推送忽略 call=${i_2.d0(8, conversationId)} c=${i_2.d0(8, convId)}（空 / 已处理过）")
            return
        }

        // look up the peer's name / allowlist entry for this room
        val prefsContext = CallManager.app
        // Looks up names by room id first. Failing that, it maps the room through the room map and
        // reads names under the resulting key.
        val meta = prefsContext.getSharedPreferences("solulu.call.names", 0).getString(roomId, null)
            ?: prefsContext.getSharedPreferences("solulu.call.rooms", 0).getString(roomId, null)
                ?.let { prefsContext.getSharedPreferences("solulu.call.names", 0).getString(it, null) }
        val peer = meta?.let {
            // Malformed JSON yields a null peer, so the caller counts as unknown and the push is
            // dropped below.
            runCatching {
                val json = JSONObject(it)
                // Missing fields become empty strings, and a missing "allowed" becomes false, so
                // such entries never ring.
                PeerEntry(json.optString("name"),
                    json.optString("peerInboxId"),
                    json.optString("peerAddress"),
                    json.optBoolean(
                        "allowed"
                    )
                )
            }
                .getOrNull()
        }
        CallDiagLog.log(
            "来电推送 call=${i_2.d0(8, conversationId)} c=${i_2.d0(8, convId)} → conv=${
                i_2.d0(
                    8,
                    roomId
                )
            } " +
                "认得=${peer != null} 可接=${peer?.allowed == true} 前台=${CallManager.isAppInBackground()}"
        )
        // Unknown or disallowed callers return before the id is marked handled, so a later push
        // with the same id is checked again.
        val known = peer ?: return
        if (!known.allowed) return
        // Marked before ringing starts, so a duplicate push arriving while this one waits stops at
        // the handled-id check above.
        CallManager.handledCallIds.add(conversationId)

        // set state and start ringing
        CallManager.resetState()
        // The call starts with an empty callId, which is filled in only once the invite's key
        // arrives.
        val newCall = Call(
            conversationId = conversationId, roomId = roomId,
            peerInboxId = known.peerInboxId, peerAddress = known.peerAddress,
            incoming = false, callId = "", peerName = known.name,
        )
        CallManager.setCurrentCall(newCall)
        CallManager.setPhase(Phase(CallPhase.RINGING, ""))
        CallService.start(CallManager.app, true)
        CallManager.startTelecom(newCall)
        CallManager.startRinging()
        CallManager.startRingTimeout(45)
        // The call screen is opened here only while the app is in the background.
        if (CallManager.isAppInBackground()) CallActivity.start(CallManager.app)

        // wait for the invite (or cancel) of this call
        val tokenStart = System.currentTimeMillis()
        // Runs on the IO dispatcher in CallManager's scope and is stored in inviteDeferred, so
        // other code can reach it; run() suspends until it completes.
        val tokenDeferred = CallManager.scope.async(Dispatchers.IO) {
            CallManager.awaitServerAck(CallManager.app, conversationId)
        }
        CallManager.inviteDeferred = tokenDeferred
        val sys = tokenDeferred.await()
        // Whole seconds, truncated: for example, 2500 ms gives 2.
        val elapsed = (System.currentTimeMillis() - tokenStart) / 1000
        // If the call was cleared while waiting, for example by hanging up, the result is only
        // logged.
        val cur = call() ?: run {
            CallDiagLog.log("邀请结果到了但这路来电已不在（${elapsed}s）"); return
        }
        val tk = cur.key
        if (cur.id != conversationId) return // different call
        // Any reply other than an invite with a key ends the call only on a cancel, or on a
        // timeout while the key is still empty and the phase is ringing or connecting. In every
        // other case the call is left unchanged.
        if (sys == null || sys.op != "invite" || sys.key == null) {
            if (sys?.op == "cancel") {
                CallDiagLog.log("邀请=对方已取消（${elapsed}s）")
                CallManager.finish(5, null)
            } else if (tk.isEmpty() && (CallManager.currentPhase().kind == CallPhase.RINGING || CallManager.currentPhase().kind == CallPhase.CONNECTING)) {
                CallDiagLog.log("邀请超时（${elapsed}s）→ 结束来电")
                CallManager.finish(1, null)
            }
            return
        }
        CallDiagLog.log("邀请到达 密钥=yes 用时 ${elapsed}s")
        // fill the call key if still empty
        if (tk.isEmpty()) {
            // A thread matches if its id is the room or its group subject lists the room as an
            // alias. When one matches, its peer data and resolved contact name replace the values
            // read from preferences.
            val rooms = ChatStore.threads
            val thread = rooms.firstOrNull {
                it.threadId == roomId || it.getGroupSubject()?.aliases?.contains(roomId) == true
            }
            val meta2 = thread?.getGroupSubject()
            val updated = cur.copy(
                callId = sys.key,
                peerInboxId = if (meta2 != null) meta2.peerInboxId else cur.peerInboxId,
                peerAddress = if (meta2 != null) meta2.peerAddress else cur.peerAddress,
                peerName = if (meta2 != null) ChatStore.resolveContact(CallManager.app, meta2.peerInboxId, meta2.peerAddress).name else cur.peerName,
            )
            CallManager.setCurrentCall(updated)
            CallService.start(CallManager.app, true)
        }
    }

}
