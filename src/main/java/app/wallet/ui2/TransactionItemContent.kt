/*
 * Renders one card of a list: a column holding one row per entry of `state`, with dividers between
 * the rows. When `selectedKeys` is non-null, each entry becomes a ContactRow whose selected flag
 * comes from search-term matching or the selected key set, and whose tap runs a SwitchTask built
 * around `onSelect`. Otherwise each entry becomes a ThreadRow with seven callbacks built from the
 * scope, the context, the delete and click callbacks and the shared MutableState fields. Each
 * callback object is built again only when its inputs report a change or the stored value equals
 * `c2.l_2.a`; otherwise the value from `composer.P()` is reused and passed on.
 */
package app.wallet.ui2

import app.serialization.SwitchTask
import android.content.Context
import androidx.compose.runtime.MutableState
import handlers.CallbackTask
import handlers.EntryStateTask
import kotlinx.coroutines.CoroutineScope
import app.ui.RelayAction
import app.ui2.ThemeColors
import java.util.Locale

class TransactionItemContent(
    val state: EntryGroup,
    val selectedKeys: Set<String>?,
    val searchTerms: Set<String>,
    val pinnedKeys: Set<String>,
    val onSelect: Function1<Any?, Unit>,
    val scope: CoroutineScope,
    val context: Context,
    val onClick: Function1<Any?, Unit>,
    val onDelete: Function1<Any?, Unit>,
    val queryState: MutableState<Any?>,
    val pinInput: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val onRename: MutableState<Any?>,
    val onRemove: MutableState<Any?>,
    val onMute: MutableState<Any?>,
    val onArchive: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * `p1` is cast to `k1.b_2` and `p4` to Int; arguments of another type make the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p3: Any?, p4: Any?) {
        val entries = state.entries
        val lazyItem = p1 as k1.b_2
        val composer = p3 as c2.r_2
        val intValue = p4 as Int
        if (composer.S(intValue and 1, (intValue and 0x11) != 16)) {
            val baseModifier = o2.o.a
            val modifier = androidx.compose.foundation.a_2.b(
                ec.v1.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), ContactCardShape),
                ThemeColors.cardColor(),
                v2.i0_2.a,
            )
            // Column layout node, emitted inline
            val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            // This hash is compared with `composer.P()` below and is written again only when
            // `composer.S` is true or the two values differ.
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = o2.a_2.c(composer, modifier)
            val nodeFactory = n3.j_2.b
            composer.d0()
            // Exactly one of `k(nodeFactory)` or `n0()` runs, depending on `composer.S`.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
            c2.b0_2.t(n3.j_2.e, composer, localMap)
            val setKeyHash = n3.j_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                a1.k_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            c2.b0_2.t(n3.j_2.d, composer, materialized)
            composer.a0(2014796816)
            entries.forEachIndexed { i2, item ->
                val entry = item as ContactEntry
                val empty = c2.l_2.a
                if (selectedKeys != null) {
                    composer.a0(-1490213217)
                    val contact = entry.contact
                    val inboxId = contact.inboxId
                    val set = searchTerms
                    // The inboxId is matched as it stands, but the display name and the addresses
                    // are lowercased with Locale.ROOT first, so only lowercase terms can match
                    // them: "alice" matches the name "Alice", while "Alice" does not.
                    val matchesSearch = set.contains(inboxId) ||
                        set.contains(contact.getDisplayName().lowercase(Locale.ROOT)) ||
                        contact.addresses.any { set.contains(it.lowercase(Locale.ROOT)) }
                    // A search match selects the row even when its inboxId is not in
                    // `selectedKeys`, and an inboxId in `selectedKeys` selects it with no search
                    // match.
                    val isSelected = matchesSearch || selectedKeys.contains(inboxId)
                    val contains = pinnedKeys.contains(inboxId)
                    // Boolean `or` does not short-circuit, so both composer checks run on every
                    // pass whatever the first one returns.
                    val selectChanged = composer.f(onSelect) or composer.h(contact)
                    var onSelectAction = composer.P()
                    // The stored action is replaced when `onSelect` or the contact changed, or
                    // when nothing has been stored yet.
                    if (selectChanged || onSelectAction == empty) {
                        onSelectAction = SwitchTask(25, onSelect, contact)
                        composer.k0(onSelectAction)
                    }
                    ContactRow(entry, isSelected, matchesSearch, contains, onSelectAction as () -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.a0(1198880296)
                    val query = queryState.value
                    // The row counts as current when the query state's value equals this contact's
                    // inboxId; a null query matches no entry unless the inboxId is null.
                    val isCurrent = query == entry.contact.inboxId
                    val scopeRef = scope
                    val scopeChanged = composer.h(scopeRef)
                    val contextRef = context
                    val contextChanged = scopeChanged or composer.h(contextRef)
                    // The `or` chain runs all four checks, so the click action is rebuilt if
                    // scope, context, onClick or entry changed. The MutableState fields it also
                    // takes are captured only when the action is built.
                    val clickChanged = contextChanged or composer.f(onClick) or composer.h(entry)
                    var onClickAction = composer.P()
                    if (clickChanged || onClickAction == empty) {
                        onClickAction = ContactClickAction(entry, scopeRef, pinInput, errorState, contextRef, onClick, messageState)
                        composer.k0(onClickAction)
                    }
                    // The edit, rename, mute and archive actions each check only `entry`, so the
                    // state fields passed into them are kept from the time each action was built.
                    val editChanged = composer.h(entry)
                    var onEditAction = composer.P()
                    if (editChanged || onEditAction == empty) {
                        onEditAction = SwitchTask(26, entry, queryState)
                        composer.k0(onEditAction)
                    }
                    // The reset action depends only on `queryState`, so it is built on the first
                    // pass and the same object is reused after that.
                    var onResetAction = composer.P()
                    if (onResetAction == empty) {
                        onResetAction = StateAction(9, queryState)
                        composer.k0(onResetAction)
                    }
                    val deleteChanged = composer.f(onDelete) or composer.h(entry)
                    var onDeleteAction = composer.P()
                    if (deleteChanged || onDeleteAction == empty) {
                        onDeleteAction = CallbackTask(onDelete, entry, queryState, 15)
                        composer.k0(onDeleteAction)
                    }
                    val renameChanged = composer.h(entry)
                    var onRenameAction = composer.P()
                    if (renameChanged || onRenameAction == empty) {
                        onRenameAction = EntryStateTask(entry, queryState, onRename, onRemove, 11)
                        composer.k0(onRenameAction)
                    }
                    val muteChanged = composer.h(entry)
                    var onMuteAction = composer.P()
                    if (muteChanged || onMuteAction == empty) {
                        // Mute and archive share the ReserveAction class and differ in the state
                        // passed and in the final integer: 1 here, 0 for archive.
                        onMuteAction = ReserveAction(entry, queryState, onMute, 1)
                        composer.k0(onMuteAction)
                    }
                    val archiveChanged = composer.h(entry)
                    var onArchiveAction = composer.P()
                    if (archiveChanged || onArchiveAction == empty) {
                        onArchiveAction = ReserveAction(entry, queryState, onArchive, 0)
                        composer.k0(onArchiveAction)
                    }
                    ThreadRow(
                        entry,
                        isCurrent,
                        onClickAction as () -> Unit,
                        onEditAction as () -> Unit,
                        onResetAction as () -> Unit,
                        onDeleteAction as () -> Unit,
                        onRenameAction as () -> Unit,
                        onMuteAction as () -> Unit,
                        onArchiveAction as () -> Unit,
                        composer,
                        24576,
                    )
                    composer.p(false)
                }
                // Divider between rows, none after the last one
                if (i2 < entries.lastIndex) {
                    // With three entries lastIndex is 2, so this branch runs for indexes 0 and 1,
                    // and the dividers fall after the first two rows.
                    composer.a0(-1488341933)
                    val dividerColor = ThemeColors.dividerColor()
                    // The divider modifier passes 68.0f as the first of four values to `b_2.l`,
                    // with the other three at 0.0f.
                    y1.r4_2.c(
                        androidx.compose.foundation.layout.b_2.l(baseModifier, 68.0f, 0.0f, 0.0f, 0.0f, 14),
                        0.0f,
                        dividerColor,
                        composer,
                        6,
                        2,
                    )
                    composer.p(false)
                } else {
                    // The last row still makes an `a0` call and a `p(false)` call, with its own
                    // key, so both branches make the same pair of calls.
                    composer.a0(-1488187243)
                    composer.p(false)
                }
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.V()
        }
    }
}
