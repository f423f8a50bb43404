package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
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
 * A contact row's block (kind 1) and delete (kind 0) menu items, the first commit's
 * [ResetStateAction2]: the menu closes and the contact becomes the one the confirm dialog asks about.
 */
@Suppress("UNCHECKED_CAST")
fun ReserveAction(entry: ContactEntry, menuState: MutableState<Any?>, targetState: MutableState<Any?>, kind: Int) =
    ResetStateAction2(entry, menuState as app.callbacks.i1_2<Any?>, targetState as app.callbacks.i1_2<Any?>, kind)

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

/** The list's search field: [SearchContactsSection] (its search item) over [query], each change handed to [onChange]. */
@Suppress("FunctionName")
fun SearchBarContent(query: String?, onChange: Function1<*, *>, color: Long, kind: Int) =
    SearchContactsSection(query ?: "", onChange, color, kind)

/**
 * The list's top card: [BlockedListContent], the add-by-address field over the input, busy and
 * error cells (the added contact handed to [onAdded]), then the blocked list row ([onOpenBlocked])
 * with [count].
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CardContent(
    onOpenBlocked: Function0<*>?, color: Long, scope: CoroutineScope, context: Context, onAdded: Function1<*, *>?,
    input: MutableState<Any?>, busy: MutableState<Any?>, error: MutableState<Any?>, count: Int,
) = BlockedListContent(
    onOpenBlocked as bk.a_2, color, scope, context, onAdded as bk.l_2,
    input as c2.i1_2<Any?>, busy as c2.i1_2<Any?>, error as c2.i1_2<Any?>, count,
)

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

/** The list's line when there are no contacts: [EmptyContactsItem]. */
class EmptyStateContent(private val color: Long) : Function3<k1.b_2, c2.r_2, Int, Unit> {
    override fun invoke(scope: k1.b_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        EmptyContactsItem(Color(color.toULong()))(scope)
    }
}
