package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.lab.AccountRepository
import app.chat.ChatStore2
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that load chat data, selected by [kind]:
 *
 *  - 0: [BiometricLockHelper.loadConversationMessages] with [source], [state] and [output].
 *  - 1, 2: the members of [source] into [output].
 *  - 3: [BiometricLockHelper.loadAccountData] with [AccountRepository], [source], [state] and [output].
 *  - else: every member's inbox id and lower-cased address into [output]; nothing happens
 *    without a [source].
 */
class LoadDataCoroutine(
    val source: ChatThread?,
    val state: MutableState<Any?>?,
    val output: MutableState<Any?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves state null. Only kinds that ignore state should use this.
     */
    constructor(source: ChatThread?, output: MutableState<Any?>, kind: Int) : this(source, null, output, kind)

    /**
     * `app.ui.DispatchAction` kind 10's form (a context and a file, kind 17, on the IO dispatcher):
     * the tree holds no such load and nothing builds that kind, so it refuses.
     */
    constructor(context: android.content.Context, file: java.io.File, unused: Any?, kind: Int) :
        this(null, null, androidx.compose.runtime.mutableStateOf(null), kind) {
        throw UnsupportedOperationException("LoadDataCoroutine kind $kind ($file) is not in the tree")
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1, 2 -> {
                output.value = ChatStore2.getMembers(source)
            }
            0 -> {
                BiometricLockHelper.loadConversationMessages(source, state, output)
            }
            3 -> {
                BiometricLockHelper.loadAccountData(AccountRepository, source, state, output)
            }
            else -> {
                // Without a source, output keeps its previous value.
                val group = source ?: return
                val members = ChatStore2.getMembers(group)
                val collected = ArrayList<Any>()
                // Each member adds two entries, its inbox id and then its address, so three
                // members give six entries.
                for (member in members) {
                    collected.addAll(
                        listOf(
                            member.inboxId,
                            member.address.lowercase(),
                        ),
                    )
                }
                output.value = pj.q_2.p0(collected)
            }
        }
    }
}
