/*
 * Suspending action that grants or revokes one member's admin role in a chat thread and shows the
 * outcome through three shared states. Loading is switched on and setAdmin is called with the
 * target's inboxId. On success the member list is read again; on failure a message chosen by grant
 * is stored. Loading is switched off last.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupMember
import app.util.StringResources
import cc.solulu.wallet.R

class AdminRoleUpdater(
    private val context: Context,
    private val member: ChatThread,
    private val target: GroupMember,
    private val grant: Boolean,
    private val loadingState: MutableState<Any?>,
    private val membersState: MutableState<Any?>,
    private val failureState: MutableState<Any?>
) {
    suspend fun run() {
        BiometricLockHelper.setLoading(loadingState, true)
        val ok = ChatStore2.setAdmin(context, member, target.inboxId, grant)
        if (!ok) {
            val msgId = if (grant) {
                R.string.set_admin_failed
            } else {
                R.string.revoke_admin_failed
            }
            failureState.value = StringResources.getString(msgId, 20)
        } else {
            // The member list is only read again after success, so after a failure it keeps its
            // old value.
            membersState.value = ChatStore2.getMembers(member)
        }
        BiometricLockHelper.setLoading(loadingState, false)
    }
}
