/*
 * Suspend extensions for mute state and account flows. Session mute goes to _muteEvents and
 * message mute to _muteState. The repository functions start a wallet link while setting a linking
 * flag, change a room's join policy, and run a full login-then-link sequence that can end with a
 * silent ecosystem refresh.
 */
package wallet.session

import android.content.Context

import app.chat.Chain
import app.chat.ChainRegistry
import app.lab.AccountRepository
import app.lab.LabException

import cc.solulu.wallet.MainActivity

import kotlinx.coroutines.flow.update

import org.json.JSONObject

internal suspend fun ChatLabSession.setMute(enabled: Boolean) {
    if (enabled) {
        _muteEvents.emit(ConnectionState.GLOBAL_MUTED)
    } else {
        _muteEvents.emit(ConnectionState.GLOBAL_UNMUTE)
    }
}

internal suspend fun ChatMessage.setMessageMute(enabled: Boolean) {
    if (enabled) {
        _muteState.emit(ConnectionState.GLOBAL_MUTED)
    } else {
        _muteState.emit(ConnectionState.GLOBAL_UNMUTE)
    }
}

/**
 * 等待恢复任务结束后链接钱包，链接期间将 linking 置为 true。
 */
internal suspend fun AccountRepository.startSession(
    context: Context,
    takeover: Boolean
) {
    // Waits for any pending restore so the loggedIn check below sees the restored state; a null
    // restoreJob skips the wait.
    restoreJob?.join()
    if (!_state.value.loggedIn) throw LabException("未登录", 0)
    _state.update { it.copy(linking = true) }
    try { linkWallet(context, takeover) }
    finally { _state.update { it.copy(linking = false) } }
}

/** 修改服务端 join_policy（approve 为需审批，否则开放加入），然后静默刷新。 */
internal suspend fun AccountRepository.setJoinPolicy(roomId: String, approve: Boolean) {
    apiRequest("PUT", "/v1/rooms/$roomId/meta",
        JSONObject().put("join_policy", if (approve) "approve" else "open").toString())
    refreshEcosystemSilently()
}

/**
 * 完整登录 + 钱包链接同步流程。
 */
internal suspend fun AccountRepository.loginAndSync(
    activity: MainActivity,
    refreshAfter: Boolean
) {
    initialize(activity)
    if (!_publicState.value.loggedIn) { login(activity) }
    // If login did not succeed, state is cleared and the function returns without linking.
    if (!_publicState.value.loggedIn) { clearState(); return }
    if (!_publicState.value.hasLinkedWallet()) {
        val allAddrs = ChainRegistry.getAddresses()
        val evmAddr = allAddrs[Chain.ETHEREUM]
        // 用户主动解绑过该地址时不自动链接
        val skip = if (evmAddr != null) {
            val prefs = activity.applicationContext
                .getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE)
            // Only the current address is lowercased, so the stored value matches only if it was
            // saved in lowercase.
            prefs.getString("wallet_unlinked_by_user", null) == evmAddr.lowercase()
        } else false
        if (!skip) {
            autoLinkWallet(activity)
        }
    }
    clearState()
    if (_publicState.value.hasLinkedWallet() && refreshAfter) {
        refreshEcosystemSilently()
    }
}
