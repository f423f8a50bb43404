package app.chat

import android.content.Context
import cc.solulu.wallet.SoluluApplication
import chat.ChatConfig

/**
 * The most members a group may have: the server's `/v1/config` value ([ChatConfig], which
 * ActionCoroutine kind 10 also stores as `chat.maxGroupMembers` in `solulu_chatlab`), else the one
 * stored from an earlier start, else [DEFAULT_MAX_MEMBERS] (the code names no default).
 */
object GroupLimits {
    const val DEFAULT_MAX_MEMBERS = 500

    @JvmStatic
    fun maxMembers(): Int {
        ChatConfig.maxGroupMembers?.let { return it }
        val stored = runCatching {
            SoluluApplication.instance.getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE)
                .getInt("chat.maxGroupMembers", 0)
        }.getOrDefault(0)
        return if (stored > 0) stored else DEFAULT_MAX_MEMBERS
    }
}
