/*
 * Turns a sender id into a label for one chat thread. The caller's own id gets the localized "you"
 * string. Otherwise, when a context exists, a base label and a wallet address go to
 * ChatStore.displayName, and a null result falls back to the abbreviated id.
 */
package app.lab

import android.content.Context
import app.chat.ChatStore
import app.chat.ChatThread
import app.res.StringResources
import cc.solulu.wallet.R

/**
 * 发送者显示名：自己显示「你」；否则有 context 时经 ChatStore.displayName 解析，
 * 解析不到或 context 为 null 时退回缩写 ID。
 */
internal class SenderNameLookup(
    private val myUserId: String?,
    private val context: Context?,
    private val thread: ChatThread,
    private val roomInfo: LabRoom,
    private val nicknames: Map<String, String>,
    private val ownRootAddress: String,
) : (String) -> String {
    override fun invoke(sender: String): String {
        val userId = sender
        if (userId == myUserId) return StringResources.getString(R.string.you)
        val ctx = context
        if (ctx != null) {
            val base = AccountRepository.resolveLabel(thread, roomInfo, nicknames, userId)
            // 地址来源：自己的根地址 → 房间成员钱包 → 从 ID 提取 → ID 本身
            val address =
                if (userId == myUserId && ownRootAddress.isNotEmpty()) {
                    ownRootAddress
                } else {
                    // Takes the member's first listed wallet. A missing or empty list falls
                    // through to an address extracted from the id, and failing that to the id
                    // itself.
                    roomInfo.memberWallets[userId]?.firstOrNull()
                        ?: AccountRepository.extractWalletAddress(userId)
                        ?: userId
                }
            ChatStore.displayName(ctx, base, address)?.let { return it }
        }
        return AccountRepository.abbreviateName(userId)
    }
}
