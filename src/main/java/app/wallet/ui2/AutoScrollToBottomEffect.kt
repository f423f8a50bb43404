/*
 * Suspend block that keeps a chat list following its last item; the CoroutineScope it receives is
 * not used. The first pass with any items calls k1.u_2.j on index total-1 and sets atBottomState.
 * Every later pass therefore takes the second branch, which moves to the last index only when the
 * view is already near the end or the tail counts as the user's own.
 */
package app.wallet.ui2

import app.wallet.core.AppLog
import kotlinx.coroutines.CoroutineScope

class AutoScrollToBottomEffect(
    val listState: k1.u_2,
    val startTime: Long,
    val primaryItemsState: c2.i1_2<List<ChatMessage>>,
    val secondaryItemsState: c2.i1_2<List<ChatMessage>>,
    val atBottomState: c2.i1_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val total = primaryItemsState.value.size + secondaryItemsState.value.size
        if (total <= 0) return

        if (!atBottomState.value) {
            // 首次装载：总是滚到底部
            AppLog.log(
                "[会话] 滚到底：首次装载（${primaryItemsState.value.size} 条）"
            )
            k1.u_2.j(listState, total - 1)
            atBottomState.value = true
        } else {
            // 已装载过：只在「本来就在底部附近」或「最后一条是我的/有占位」时追新消息
            val lastVisible = listState.h().j
                .lastOrNull()?.a ?: -1
            // Near-end test with a margin of three. For total 10, a last visible index of 7, 8 or
            // 9 qualifies. For total 2 or less, even the -1 fallback qualifies, because total - 3
            // is then -1 or lower.
            val atBottom = lastVisible >= total - 3
            // Any entry in secondaryItemsState counts as mine, and an empty primary list gives
            // false.
            val lastIsMine = if (secondaryItemsState.value.isNotEmpty()) true
            else primaryItemsState.value.lastOrNull()?.isMine == true

            if (atBottom || lastIsMine) {
                AppLog.log(
                    "[会话] 滚到底：最后一条变了（" +
                            (if (atBottom) "本来就在底部附近" else "") +
                            (if (lastIsMine) " 最后一条是我的/有占位" else "") +
                            "，最后 id ${primaryItemsState.value.lastOrNull()?.id?.let { rm.i_2.d0(12, it) }}）"
                )
                // startTime is compared with the wall clock in milliseconds, so passes within 3000
                // ms of it use k1.u_2.j and later ones use k1.u_2.f.
                if (System.currentTimeMillis() - startTime < 3000L) {
                    k1.u_2.j(listState, total - 1)
                } else {
                    k1.u_2.f(listState, total - 1)
                }
            }
        }
    }
}
