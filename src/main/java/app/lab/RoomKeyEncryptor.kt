/*
 * Puts two separate callbacks behind one Function1, and the constructor used sets kind. Kind 0
 * builds an end-to-end encrypted room event. It tracks the room's members in the OlmMachine,
 * flushes outgoing requests, opens missing Olm sessions and shares the room key. It then encrypts
 * the content and returns a SessionCredential for the send step. Kind 1 handles a quick-unlock
 * toggle by starting QuickUnlockTask or by clearing the biometric setup.
 */
package app.lab

import android.content.Context
import app.callbacks.ValueState
import app.chat.CallDiagLog
import app.wallet.ui2.QuickUnlockTask
import app.chat.PinStore
import app.text.StringResources
import cc.solulu.wallet.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * kind 0：房间消息 E2E 加密（Megolm）：跟踪成员 → 补缺失的 Olm 会话 →
 * shareRoomKey 分发房间密钥 → encrypt(明文事件) 得到 m.room.encrypted。
 * kind 1：快速解锁开关切换。
 */
class RoomKeyEncryptor : Function1<Any?, Any?> {
    private val kind: Int
    constructor(roomId: String, eventType: String, content: JSONObject, ephemeral: Boolean, clientId: String?) {
        kind = 0
        this.roomId = roomId
        this.eventType = eventType
        this.content = content
        this.ephemeral = ephemeral
        this.clientId = clientId
    }

    constructor(
        available: Boolean,
        scope: CoroutineScope,
        context: Context,
        message: ValueState<String?>,
        enabled: ValueState<Boolean>,
    ) {
        kind = 1
        this.ephemeral = available
        this.roomId = scope
        this.eventType = context
        this.clientId = message
        this.content = enabled
    }

    /**
     * The fields are shared by both kinds. In kind 1, roomId holds the CoroutineScope, eventType
     * the Context, content the enabled state, ephemeral the availability flag and clientId the
     * message state, and invoke casts them back.
     */
    private var roomId: Any? = null
    private var eventType: Any? = null
    private var content: Any? = null
    private var ephemeral: Boolean = false
    private var clientId: Any? = null

    override operator fun invoke(receiver: Any?): Any? {
        if (kind == 0) {
        val r = roomId as String
            val t = eventType as String
            val c = content as JSONObject
            // The receiver must be CryptoCredentials. An unknown room throws LabException with
            // code 0 before any crypto work.
            val cred = receiver as CryptoCredentials
            val room = AccountRepository.findRoom(r)
                ?: throw LabException("会话不存在", 0)
            val om = cred.olmMachine
            val recipients = room.members
            val credential = cred.credential
            // Tracking, flushing and setting up missing sessions all run before shareRoomKey, so
            // the key share uses the current member list.
            om.updateTrackedUsers(recipients)
            AccountRepository.flushOutgoingRequests(om)
            om.getMissingSessions(recipients)?.let { AccountRepository.handleOutgoingRequest(om, it) }
            // A non-empty result means the room key goes out again. Every share request is sent
            // before encrypt is called.
            val shareRequests = om.shareRoomKey(r, recipients, AccountRepository.encryptionSettings)
            if (shareRequests.isNotEmpty()) {
                CallDiagLog.e("[新协议] 房间 ${r.take(10)}… 新开发送会话，分发房间密钥 ${shareRequests.size} 个请求（成员 ${recipients.size} 人）")
            }
            shareRequests.forEach { AccountRepository.handleOutgoingRequest(om, it) }
            val sendTs = System.currentTimeMillis()
            val txnId = clientId as String? ?: UUID.randomUUID().toString() // 调用方给了就沿用，否则自生
            // JSONObject.put changes the caller's content object in place, adding ts and client_id
            // before it is encrypted.
            c.put("ts", sendTs).put("client_id", txnId)
            val contentJson = c.toString()
            val encryptedRaw = om.encrypt(r, t, contentJson)
            val encContent = JSONObject(encryptedRaw)
            val sessionId = encContent.optString("session_id").takeIf { it.isNotEmpty() }
            // pendingWrites keeps the room's session ID only when the encrypted content reports
            // one.
            if (sessionId != null) AccountRepository.pendingWrites.put(r, sessionId)
            val eventObj = JSONObject()
                .put("type", "m.room.encrypted").put("content", encContent)
                .put("txn_id", txnId)
            if (ephemeral) eventObj.put("ephemeral", true)
            return SessionCredential(sharedSessions = shareRequests.size, sendTs = sendTs, eventJson = eventObj.toString(), authorizedToken = credential)
        } else {
        val ok = (receiver as Boolean)
            val scope = roomId as CoroutineScope
            val context = eventType as Context
            @Suppress("UNCHECKED_CAST")
            val message = clientId as ValueState<String?>
            @Suppress("UNCHECKED_CAST")
            val enabled = content as ValueState<Boolean>
            // receiver is the new toggle value. True starts QuickUnlockTask if the feature is
            // available and otherwise shows the unavailable message. False clears biometrics,
            // records the opt-out and turns the toggle off.
            if (ok) {
                if (!ephemeral) {
                    message.value = StringResources.getString(R.string.qu_optin_unavailable)
                } else {
                    scope.launch {
                        QuickUnlockTask(context, enabled).run()
                    }
                }
            } else {
                PinStore.clearBiometric(context)
                PinStore.setBiometricOptOut(context, true)
                enabled.value = false
            }
            return Unit
        }
    }
}
