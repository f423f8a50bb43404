package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.ChatContact
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The new-group top bar's action (ContactsTopBar, in TabsContent's top bar): its mode cell is the
// flag the bar's title and back button read (GroupCreationContent 9 and 10, ClearFlagAction 16):
// clear while the contacts are chosen, set on the group-name step.

/** True on the group-name step (the flag the title and back button read). */
fun isSelectionMode(mode: MutableState<*>): Boolean = mode.value == true

/**
 * The bar's confirm: on the contacts step it goes on to the name step; on the name step it creates
 * the group with the chosen contacts through [createGroupAndShare], as the new-group route does.
 */
class ContactsConfirmAction(
    private val context: Context,
    private val onCreated: (Any?) -> Unit,
    private val mode: MutableState<*>,
    private val creating: MutableState<Boolean>,
    private val groupError: MutableState<*>,
    private val selected: MutableState<Set<*>>,
    private val groupName: MutableState<String>,
    private val shareUrl: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val contacts: List<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!isSelectionMode(mode)) {
            (mode as MutableState<Any?>).value = true
            return
        }
        creating.value = true
        (errorMessage as MutableState<Any?>).value = ""
        scope.launch {
            createGroupAndShare(
                contacts as List<ChatContact>, selected as app.callbacks.i1_2<Set<String>>, context,
                groupName as app.callbacks.i1_2<String>, onCreated, groupError as app.callbacks.i1_2<String>,
                shareUrl as app.callbacks.i1_2<String>, errorMessage as app.callbacks.i1_2<String>,
                creating as app.callbacks.i1_2<Boolean>,
            )
        }
    }
}

/** The confirm's label: "Next step" on the contacts step, "Create" on the name step, dimmed while disabled. */
class ContactsActionLabel(private val enabled: Boolean, private val mode: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            Strings.get(if (isSelectionMode(mode)) R.string.create else R.string.next_step),
            color = if (enabled) AppColors.accent else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
