package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

// The contact list's pieces that its lowered builders (SearchResultListBuilder,
// TransactionItemContent) name: the rows of SearchScreenKt.kt in the lowered form they call them
// in, the row actions, and the list's fixed items, as SearchResults draws them.

/** Runs [content] on the composer a lowered caller hands over (Kotlin can't pass one to a @Composable). */
@Suppress("UNCHECKED_CAST")
internal fun lowered(composer: c2.r_2, content: @Composable () -> Unit) {
    (content as (Any?, Int) -> Unit)(composer, 0)
}

/** [SearchResultRow] as the lowered card calls it (its Java callers reach it as `SearchScreenKt.ThreadRow`). */
fun ThreadRow(
    contact: ContactEntry, menuExpanded: Boolean, onClick: () -> Unit, onLongClick: () -> Unit,
    onDismissMenu: () -> Unit, onMessage: () -> Unit, onRename: () -> Unit, onBlock: () -> Unit,
    onDelete: () -> Unit, composer: c2.r_2, changed: Int,
) = lowered(composer) {
    SearchResultRow(contact, menuExpanded, onClick, onLongClick, onDismissMenu, onMessage, onRename, onBlock, onDelete)
}

/** [SelectableResultRow] as the lowered card calls it (`SearchScreenKt.ContactRow` to Java). */
fun ContactRow(
    contact: ContactEntry, selected: Boolean, alreadyMember: Boolean, blocked: Boolean, onClick: () -> Unit,
    composer: c2.r_2, changed: Int,
) = lowered(composer) { SelectableResultRow(contact, selected, alreadyMember, blocked, onClick) }

/**
 * A contact row's block (kind 1) and delete (kind 0) menu items: the menu closes and the contact
 * becomes the one the confirm dialog asks about.
 */
class ReserveAction(
    private val entry: ContactEntry,
    private val menuState: MutableState<Any?>,
    private val targetState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = ""
        targetState.value = entry.contact
    }
}

/**
 * A contact row's click: the contact is opened through [addContact] with its address, which gives
 * the listed contact and hands its inbox id to [onOpen], the add field's busy and error cells
 * showing the lookup.
 */
class ContactClickAction(
    private val entry: ContactEntry,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val context: Context,
    private val onOpen: (Any?) -> Unit,
    private val input: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        addContact(
            scope, busy as MutableState<Boolean>, error as MutableState<String?>, context, onOpen,
            input as MutableState<String>, entry.address,
        )
    }
}

/** The group header of the list: [ItemTextContent] (variant 0 a title, 1 a group's letter). */
typealias HeaderContent = ItemTextContent

/** The list builders' items, built as lowered content lambdas, handed to [LazyListScope.item]. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any?, content: ComposableLambda) =
    item(key, null, content as @Composable LazyItemScope.() -> Unit)

/** The list's search field: [SearchBar] over [query], each change handed to [onChange]. */
class SearchBarContent(
    private val query: String?,
    private val onChange: Function1<*, *>,
    private val color: Long,
    private val kind: Int,
) : Function3<k1.b_2, c2.r_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: k1.b_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        SearchBar(query ?: "", onChange as (String) -> Unit, Strings.get(R.string.search_contacts)) {
            Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(color.toULong()))
        }
    }
}

/**
 * The list's top card: the add-by-address field and its button ([addContact] over the input, busy
 * and error cells, the added contact handed to [onAdded]), then the blocked contacts row
 * ([onOpenBlocked]) with [count].
 */
class CardContent(
    private val onOpenBlocked: Function0<*>?,
    private val color: Long,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onAdded: Function1<*, *>?,
    private val input: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val count: Int,
) : Function3<k1.b_2, c2.r_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: k1.b_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        val subtitleColor = Color(color.toULong())
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = input.value as String? ?: "",
                    onValueChange = { input.value = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    placeholder = { Text(Strings.get(R.string.add_contact_hint), color = subtitleColor) },
                )
                TextButton(
                    onClick = {
                        addContact(
                            this@CardContent.scope, busy as MutableState<Boolean>, error as MutableState<String?>, context,
                            { id: String -> (onAdded as ((Any?) -> Any?)?)?.invoke(id) }, input as MutableState<String>, input.value as String? ?: "",
                        )
                    },
                    enabled = busy.value != true,
                ) {
                    Text(Strings.get(R.string.add))
                }
            }
            Row(
                Modifier.fillMaxWidth().clickable { onOpenBlocked?.invoke() }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(Strings.get(R.string.blocked_contacts), modifier = Modifier.weight(1f), fontSize = 16.sp)
                Text(count.toString(), color = subtitleColor, fontSize = 12.sp)
            }
        }
    }
}

/** Under the card: the add field's error, when its cell holds one. */
class FooterContent(
    private val color: Long,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : Function3<k1.b_2, c2.r_2, Int, Unit> {
    override fun invoke(scope: k1.b_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
    }
}

/** The list's line when there are no contacts. */
class EmptyStateContent(private val color: Long) : Function3<k1.b_2, c2.r_2, Int, Unit> {
    override fun invoke(scope: k1.b_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        Text(
            Strings.get(R.string.no_contacts_yet),
            modifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(),
            color = Color(color.toULong()),
            fontSize = 14.sp,
        )
    }
}
