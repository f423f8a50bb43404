package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.GroupMember
import app.chat.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * Toggle a participant between admin and member: the updater is asked to make
 * the member an admin unless the member already is one.
 */
class AdminCheckLauncher(
    private val config: GroupMember,
    private val scope: CoroutineScope,
    private val context: Context,
    private val repository: ChatThread,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val doneState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        val makeAdmin = config.role != UserRole.ADMIN
        scope.launch {
            AdminRoleUpdater(
                context,
                repository,
                config,
                makeAdmin,
                loadingState,
                errorState,
                doneState
            ).run()
        }
    }

}
