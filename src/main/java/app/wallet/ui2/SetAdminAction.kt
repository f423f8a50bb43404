/*
 * Runs one of two ChatStore2 operations on a chat thread as a suspend block, picked by variant,
 * and writes any outcome into errorState.
 */
package app.wallet.ui2

import android.content.Context
import app.chat.ChatStore2
import app.chat.ChatThread
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

class SetAdminAction(
    val context: Context,
    val account: ChatThread,
    val errorState: c2.i1_2<Any?>,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                ChatStore2.hideConversation(context, account)
                errorState.value = false
            }

            else -> {
                // Any variant except 0 lands here; errorState is written only when
                // updateGroupAvatar returns false.
                if (!ChatStore2.updateGroupAvatar(context, account, null)) {
                    errorState.value = StringResources.getString(R.string.set_failed_admin_only)
                }
            }
        }
    }
}
