package kotlinx.coroutines.channels

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatContact
import app.chat.resolveContact
import app.resources.StringResources
import kotlinx.coroutines.launch
import cc.solulu.wallet.R
import app.signing.runComposable
import app.wallet.ui3.DiscoverAddressBar

/**
 * The app's own R8 content group under a library package's name (scope, composer, changed).
 * Written: the kinds of the contact picker screen `app.support.ScaffoldLambda` 1 draws, in the form
 * of the contact pickers beside it (ChatRouteScreens): [third] holds the checked contacts' inbox
 * ids. Kind 5 is its body (padding; [first] the contacts, [second] the context their names are
 * resolved with), a check box row per contact; kind 6 its top bar's action ([first] the pick
 * callback, [second] the contacts), the done button that hands the checked contacts, in list
 * order, to the callback. Kind 9 is the transaction history's list inside `RefreshableBody`'s
 * refresh box ([app.wallet.ui3.HistoryRecords]: [first] the failure flag, [second] the records,
 * [third] the incomplete flag). Kind 8 is the Discover tab's address bar (`relay.ComposeActionLambda`
 * kind 6's list: [first] the page open (url, title), [second] the typed text, [third] the scan): the
 * text field, the scan button and the search, which opens, searches or pairs the text as the
 * Discover screen's bar does ([app.wallet.ui2.ActionHandler] 1). Kinds 2 and 3 are the first commit's chat home
 * (`ContactSearchScreen`): 2 its refreshable conversation list ([app.wallet.ui3.InboxList]: [first]
 * the conversation open, [second] the message requests open, [third] the query), 3 its failed
 * login ([first] the [app.chat.Failed], its message over a retry of the saved login
 * ([app.chat.ChatStore2.enableChat]) in [second], the scope, on [third], the activity). Its other
 * kinds are built only by left-out files.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class b_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            5 -> {
                val padding = scope as PaddingValues
                runComposable(composer as Composer, changed as Int) {
                    PickerBody(first as List<ChatContact>, second as Context, third as MutableState<Set<String>>, padding)
                }
            }
            6 -> {
                val actions: @Composable RowScope.() -> Unit = {
                    PickerDone(first as (Any?) -> Any?, second as List<ChatContact>, third as MutableState<Set<String>>)
                }
                (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(scope as RowScope, composer as Composer, changed as Int)
            }
            2 -> runComposable(composer as Composer, changed as Int) {
                app.wallet.ui3.InboxList((third as MutableState<String>).value, first as (String) -> Unit, second as () -> Unit)
            }
            3 -> runComposable(composer as Composer, changed as Int) {
                LoginFailed(first as app.chat.Failed, second as kotlinx.coroutines.CoroutineScope, third as Context)
            }
            8 -> runComposable(composer as Composer, changed as Int) {
                DiscoverAddressBar(first as (String, String) -> Unit, second as MutableState<String>, third as () -> Unit)
            }
            9 -> runComposable(composer as Composer, changed as Int) {
                app.wallet.ui3.HistoryRecords(
                    first as MutableState<Boolean>, second as MutableState<List<app.chat.TxRecord>>, third as MutableState<Boolean>,
                )
            }
        }
        return Unit
    }
}

@Composable
private fun PickerBody(contacts: List<ChatContact>, context: Context, selected: MutableState<Set<String>>, padding: PaddingValues) {
    LazyColumn(Modifier.padding(padding).fillMaxSize()) {
        items(contacts) { contact ->
            val checked = contact.inboxId in selected.value
            val toggle = { selected.value = if (checked) selected.value - contact.inboxId else selected.value + contact.inboxId }
            Row(
                Modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(resolveContact(context, contact.inboxId, contact.address).name, Modifier.weight(1f), maxLines = 1)
                Checkbox(checked, { toggle() })
            }
        }
    }
}

@Composable
private fun PickerDone(onSelect: (Any?) -> Any?, contacts: List<ChatContact>, selected: MutableState<Set<String>>) {
    TextButton(
        onClick = { onSelect(contacts.filter { it.inboxId in selected.value }) },
        enabled = selected.value.isNotEmpty(),
    ) { Text(StringResources.get(R.string.done)) }
}

@Composable
private fun LoginFailed(failed: app.chat.Failed, scope: kotlinx.coroutines.CoroutineScope, context: Context) {
    Text(failed.message)
    TextButton(onClick = { scope.launch { app.chat.ChatStore2.enableChat(context) } }) { Text(StringResources.get(R.string.retry)) }
}
