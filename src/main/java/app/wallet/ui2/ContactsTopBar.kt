package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class ContactsTopBar(
    val context: Context,
    val onResult: (Any?) -> Unit,
    val selectionState: MutableState<*>,
    val addAddress: MutableState<String>,
    val saving: MutableState<Boolean>,
    val selected: MutableState<Set<*>>,
    val confirmRemove: MutableState<*>,
    val friends: MutableState<*>,
    val syncing: MutableState<*>,
    val items: List<*>,
    val scope: CoroutineScope
) : (RowScope, Composer, Int) -> Any? {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call
    // goes on to the composable invoke below.
    override fun invoke(p1: RowScope, p2: Composer, p3: Int): Any? = (content as ComposableLambda).invoke(p1, p2, p3)
    private val content: @Composable (RowScope) -> Unit = { invoke(it) }

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // In selection mode the button needs a non-blank address and no save in progress.
        val enabled = if (isSelectionMode(selectionState)) {
            addAddress.value.isNotBlank() && !saving.value
        } else {
            // Outside selection mode the button acts on the chosen entries, so at least one must
            // be selected.
            selected.value.isNotEmpty()
        }
        // The action is rebuilt only when scope, items, context or onResult change. The state
        // holders it receives are the ones passed when it was first built.
        val onClick = remember(scope, items, context, onResult) {
            ContactsConfirmAction(
                context, onResult, selectionState, saving, confirmRemove, selected, addAddress,
                friends, syncing, items, scope
            )
        }
        TextButton(onClick = onClick, enabled = enabled) {
            // The label gets the same enabled value so it matches the button's state.
            ContactsActionLabel(enabled, selectionState, 0)(this)
        }
    }
}
