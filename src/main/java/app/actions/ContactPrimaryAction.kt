package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.RelayAction

/**
 * The contact page's save button as a click: [RelayAction]'s group, whose kind 8 saves the local
 * name [name] of contact [id] and then runs [onDone].
 */
class ContactPrimaryAction(
    context: Context,
    id: String,
    onDone: () -> Unit,
    name: MutableState<String>,
    kind: Int,
) : () -> Unit {
    private val action = RelayAction(context, id, onDone, name, kind)

    override fun invoke() {
        action.invoke()
    }
}
