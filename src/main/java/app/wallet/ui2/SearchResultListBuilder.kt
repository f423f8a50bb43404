/*
 * Builds a lazy list from fixed rows and then a header and body pair for each EntryGroup. The
 * fixed rows are an optional search bar, then either a pick header or a card and footer, then an
 * empty-state row. Whether selectedIds is null decides which fixed rows appear, and the same value
 * is handed to every group body. Every item gets a string key, and all content lambdas receive the
 * same nowMillis.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class SearchResultListBuilder(
    val searchBar: Function1<*, *>?,
    val selectedIds: Set<Any?>?,
    val pickHeaderTitle: String?,
    val items: List<EntryGroup>,
    val query: String?,
    val nowMillis: Long,
    val onLoadMore: Function0<*>?,
    val scope: CoroutineScope,
    val context: Context,
    val cardContent: Function1<*, *>?,
    val tabState: MutableState<Any?>,
    val pickState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val mode: Int,
    val emptyState: MutableState<Any?>,
    val selectedSet: Set<Any?>,
    val highlightSet: Set<Any?>,
    val footerContent: Function1<*, *>?,
    val groupHeader: Function1<*, *>?,
    val countState: MutableState<Any?>,
    val readState: MutableState<Any?>,
    val typingState: MutableState<Any?>,
    val draftState: MutableState<Any?>,
    val unreadState: MutableState<Any?>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val lazyList: LazyListScope = p1 as LazyListScope
        val search: Function1<*, *>? = searchBar
        val m: Long = nowMillis
        // The search row appears only when a searchBar function is given.
        if (search != null) {
            lazyList.item(
                "search",
                content = composableLambdaInstance(-501775004, true, SearchBarContent(query, search, m, 1))
            )
        }
        val set: Set<Any?>? = selectedIds
        val sc: CoroutineScope = scope
        val ctx: Context = context
        val fn: Function1<*, *>? = cardContent
        val ts: MutableState<Any?> = tabState
        val ps: MutableState<Any?> = pickState
        val fs: MutableState<Any?> = filterState
        // A non-null selectedIds adds only a pick header, and only when a title is present.
        // Otherwise the card and footer rows are added.
        if (set != null) {
            val title: String? = pickHeaderTitle
            if (title != null) {
                lazyList.item(
                    "pickheader",
                    content = composableLambdaInstance(687116726, true, HeaderContent(title, 0, m))
                )
            }
        } else {
            val fm: Function0<*>? = onLoadMore

            lazyList.item(
                "card",
                content = composableLambdaInstance(
                    1037633764, true, CardContent(fm, m, sc, ctx, fn, ts, ps, fs, mode)
                )
            )
            lazyList.item(
                "footer",
                content = composableLambdaInstance(-643475493, true, FooterContent(m, fs, 2))
            )
        }
        // emptyState must hold a List, or the cast throws. The empty row is added when that list
        // is empty, and the group rows below are still added after it.
        if (((emptyState.value as List<*>).isEmpty())) {
            lazyList.item(
                "empty",
                content = composableLambdaInstance(-1600112164, true, EmptyStateContent(m))
            )
        }
        // Group keys are prefixed so they never collide with the fixed keys. For group id 7 they
        // are h-7 and g-7, so two groups with the same id would repeat a key, which lazy lists
        // reject.
        for (group in items) {
            lazyList.item(
                "h-" + group.id,
                content = composableLambdaInstance(-1788305365, true, HeaderContent(group, 1, m))
            )
            val item = set
            // The non-null casts require footerContent, cardContent and groupHeader to be non-null
            // whenever at least one group exists.
            lazyList.item(
                "g-" + group.id,
                content = composableLambdaInstance(
                    825552674, true,
                    TransactionItemContent(
                        group, item as Set<String>?, selectedSet as Set<String>, highlightSet as Set<String>,
                        footerContent as (Any?) -> Unit, sc, ctx, fn as (Any?) -> Unit,
                        groupHeader as (Any?) -> Unit, countState, ps, fs, ts,
                        readState, typingState, draftState, unreadState
                    )
                )
            )
        }
        return Unit
    }
}
