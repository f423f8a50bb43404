/*
 * Builds four Compose UI pieces (a clickable titled list, a single-line hint field, a two-field
 * confirm dialog and a checkbox selection dialog), plus a click action that flips an ActionState's
 * progress flag. Each piece is a private composable lambda reached through a static function that
 * takes a Composer and changed flags. That function casts the lambda to ComposableLambda and
 * invokes it with the caller's arguments followed by those two values. The selection dialog edits
 * the caller's SelectionState directly, while the two-field dialog keeps its own text and reports
 * it only through callbacks.
 */
package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.MutableStateHolder
import app.chat.ActionState
import app.chat.SelectionState
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

// The pieces app/ui/ComposeContentLambda's ids 4 to 8 and its selection sheet call, each in the
// lowered form (composer, changed flags) it calls them in. Nothing in the tree builds those ids.

/** A group member as the remove-member warning names it. */
typealias Member = app.chat.GroupMember

/**
 * Id 5's button: kind 1 starts the action (in progress from then on), kind 0, shown while it is in
 * progress, stops it. The action's own body is not in the tree; [state] is the caller's.
 */
class CallClickAction(
    private val scope: CoroutineScope,
    private val state: MutableStateHolder,
    private val action: ActionState,
    private val kind: Int,
) : () -> Unit {
    /**
     * The result depends on kind alone: kind 1 sets inProgress to true, and any other kind, 0
     * included, sets it to false.
     */
    override fun invoke() {
        action.inProgress = kind == 1
    }
}

/** A titled list whose rows hand their entry to onSelect. */
object SelectionComposables {
    /**
     * The items list and onSelect go through unchanged, and the composer and changed flags become
     * the lambda's last two arguments; the cast only succeeds if listContent is a ComposableLambda
     * at run time.
     */
    @JvmStatic
    fun selectionList(title: String, subtitle: String, items: ArrayList<*>, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
        (listContent as ComposableLambda).invoke(title, subtitle, items, onSelect, composer, changed)
    }

    private val listContent: @Composable (String, String, List<*>, (Any?) -> Any?) -> Unit = { title, subtitle, items, onSelect ->
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title)
            Text(subtitle)
            // An empty items list leaves just the title and subtitle.
            for (item in items) {
                // Each row shows the item's toString (a null item reads "null"), and a click hands
                // over the item itself rather than its text; whatever onSelect returns is dropped.
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 12.dp))
            }
        }
    }
}

/** A text field with a hint and trailing content, and a dialog of two fields. */
object InputComposables {
    /**
     * The trailing argument is cast to a (Composer, Int) function, so it must already be
     * composable content of that shape.
     */
    @JvmStatic
    fun inputField(value: String, onValueChange: (Any?) -> Any?, hint: String, trailing: Function2<*, *, *>, composer: Composer, changed: Int) {
        (fieldContent as ComposableLambda).invoke(
            value, onValueChange, hint, trailing as Function2<Composer, Int, Unit>, composer, changed,
        )
    }

    /**
     * The change callback is wrapped so its return value is discarded, and trailing fills the
     * field's trailingIcon slot.
     */
    private val fieldContent: @Composable (String, (Any?) -> Any?, String, @Composable () -> Unit) -> Unit =
        { value, onValueChange, hint, trailing ->
            OutlinedTextField(
                value = value, onValueChange = { onValueChange(it) }, modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(hint) }, trailingIcon = trailing, singleLine = true,
            )
        }

    @JvmStatic
    fun inputDialog(onDismiss: () -> Unit, onFirstChange: (Any?) -> Any?, onSecondChange: (Any?) -> Any?, onConfirm: () -> Unit, composer: Composer, changed: Int) {
        (dialogContent as ComposableLambda).invoke(
            onDismiss, onFirstChange, onSecondChange, onConfirm, composer, changed,
        )
    }

    /**
     * The text of both fields lives in remember, so it starts empty whenever the dialog enters
     * composition. onConfirm receives no values, so callers must track the text through the two
     * change callbacks.
     */
    private val dialogContent: @Composable (() -> Unit, (Any?) -> Any?, (Any?) -> Any?, () -> Unit) -> Unit =
        { onDismiss, onFirstChange, onSecondChange, onConfirm ->
            var first by remember { mutableStateOf("") }
            var second by remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(StringResources.getString(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(StringResources.getString(R.string.cancel)) } },
                text = {
                    Column {
                        // Local state is updated before the callback, so the field shows the typed
                        // text whatever the callback does.
                        OutlinedTextField(first, { first = it; onFirstChange(it) }, singleLine = true)
                        OutlinedTextField(second, { second = it; onSecondChange(it) }, singleLine = true)
                    }
                },
            )
        }
}

/** A dialog of entries to tick ([SelectionState.selected]), confirmed or dismissed. */
object ChatScreens {
    @JvmStatic
    fun selectionSheet(selection: SelectionState, items: List<*>, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {
        (sheetContent as ComposableLambda).invoke(
            selection, items, onDismiss, onConfirm, composer, changed,
        )
    }

    /**
     * Ticking changes the caller's selection.selected in place; confirm and dismiss only call back
     * and reset nothing.
     */
    private val sheetContent: @Composable (SelectionState, List<*>, () -> Unit, () -> Unit) -> Unit =
        { selection, items, onDismiss, onConfirm ->
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(StringResources.getString(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(StringResources.getString(R.string.cancel)) } },
                text = {
                    Column {
                        for (item in items) {
                            // Membership is tested by equality, so equal items show the same
                            // checked state.
                            val checked = item in selection.selected
                            // The trailing Unit makes the lambda return Unit rather than the
                            // Boolean from add or remove, so it fits onClick. The lambda acts on
                            // the checked value read during composition: for example, an unticked
                            // item is added on a tap.
                            val toggle = { if (checked) selection.selected.remove(item) else selection.selected.add(item); Unit }
                            // The whole row is clickable, so a tap on the label toggles the item
                            // just as a tap on the box does.
                            Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                                // The new value Checkbox offers is ignored, and the shared toggle
                                // runs so that box and row always act alike.
                                Checkbox(checked = checked, onCheckedChange = { toggle() })
                                Text(item.toString())
                            }
                        }
                    }
                },
            )
        }
}
