/*
 * Packs several single-argument callbacks into one function object keyed by kind, holding up to
 * five captured values. Kind 0 forwards all five slots and the argument to the relay interactor's
 * response handler, and kind 1 registers a contract and returns a wrapped holder. Kind 2 routes an
 * attachment choice, and kinds 3 to 5 update state and start a coroutine task. Every other kind
 * fills a list scope with headers, rows and category sections. Branches 2 onward return a0_2.a
 * once their local work is done.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

import android.content.Context
import bk.a_2
import bk.l_2
import app.callbacks.AnyState as i1_2
import catalog.CatalogComposables
import catalog.CatalogItem
import catalog.Category
import com.valtatix.android.internal.common.JsonRpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oj.a0_2
import oj.n_2
import screens.AttachmentOption
import screens.EntryRowContent
import screens.IndexedKeyLambda
import screens.ItemContentTypeLambda
import screens.ItemKeyLambda
import screens.SectionHeaderContent
import screens.SendToTargetsTask
import screens.ShareToTargetsTask
import screens.TargetHandler
import screens.ToggleTask
import session.SessionState
import state.ToggleSource

/**
 * Single-argument function object shared by several lambdas; [kind] selects which body runs
 * and the captured values are kept in [first] to [fifth].
 */
class ComposeActionLambda : l_2 {
    /**
     * Chooses the invoke branch. Values other than 0 to 5 all reach the final list-building
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Slot types depend on the kind. Each branch casts them back, so a mismatched slot throws
     * ClassCastException only when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(arg: Any?): Any? {
        val done = a0_2.a
        when (kind) {
            // Slots are passed in declaration order, first through fifth, followed by the
            // argument.
            0 -> return RelayJsonRpcInteractor.onResponseResult(
                first as RelayJsonRpcInteractor,
                second as JsonRpcResponse,
                third as String,
                fourth as a_2,
                fifth as l_2,
                arg as n_2
            )
            1 -> {
                val holder = first as h.a_2
                val registry = second as g.j_2
                val key = third as String
                val contract = fourth as i6.f0_2
                val resultState = fifth as i1_2
                // The result of registry.c is stored into holder.a. The same holder is then
                // wrapped by h.b_2 and returned.
                holder.a = registry.c(key, contract, a7.c_2(resultState, 16))
                return h.b_2(holder, 0)
            }
            2 -> {
                val mediaLauncher = first as h.m_2
                val fileLauncher = second as h.m_2
                val menuState = third as i1_2
                val firstDialogState = fourth as i1_2
                val secondDialogState = fifth as i1_2
                val option = arg as AttachmentOption
                // The menu state is cleared before dispatch, so it is cleared whichever option
                // arrives, even one that then throws.
                menuState.setValue(false)
                // Dispatch follows the declaration order of AttachmentOption. The first two
                // constants open dialogs, the third and fourth go to the launchers, and any
                // further constant throws cc.i_2.
                when (option.ordinal) {
                    0 -> firstDialogState.setValue(true)
                    1 -> secondDialogState.setValue(true)
                    2 -> mediaLauncher.b(fc.o.a(l.d_2.a))
                    // Passes the MIME wildcard, so no content type filter is requested.
                    3 -> fileLauncher.b(arrayOf("*/*"))
                    else -> throw cc.i_2(false)
                }
                return done
            }
            3 -> {
                val scope = first as CoroutineScope
                val selectionState = second as i1_2
                val handler = third as TargetHandler
                val context = fourth as Context
                val resultState = fifth as i1_2
                val targets = arg as List<*>
                // The selection is cleared before the task starts. Because launch returns at once,
                // this branch returns before the task finishes.
                selectionState.setValue(null)
                scope.launch(block = SendToTargetsTask(targets, handler, context, resultState, null))
                return done
            }
            4 -> {
                val scope = first as CoroutineScope
                val busyState = second as i1_2
                val source = third as ToggleSource
                val context = fourth as Context
                val resultState = fifth as i1_2
                val enabled = arg as Boolean
                // busyState is set before the launch and is also handed to the task, which runs
                // after invoke has returned.
                busyState.setValue(true)
                scope.launch(block = ToggleTask(source, enabled, context, resultState, busyState, null))
                return done
            }
            5 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val callback = fifth as l_2
                val state = third as i1_2
                val session = fourth as SessionState
                val targets = arg as List<*>
                // Slots are read in the layout set by the constructor at the end of this class:
                // scope, context, state, session, callback.
                scope.launch(block = ShareToTargetsTask(targets, context, callback, state, session, null))
                return done
            }
            else -> {
                val list = first as List<*>
                val onItemClick = second as bk.o
                val state = third as i1_2
                val action = fourth as a_2
                val context = fifth as Context
                val listScope = arg as k1.g_2
                // Sections are added in a fixed order: catalog header, header row, an optional
                // block for the list, one block per non-empty category, then the footer.
                k1.g_2.f(listScope, null, CatalogComposables.header, 3)
                val headerRow = kotlinx.coroutines.channels.b_2(onItemClick, state, action, 8)
                k1.g_2.f(listScope, null, k2.j_2(true, -1466174937, headerRow), 3)
                // The leading block and its section header are skipped entirely when the list is
                // empty.
                if (!list.isEmpty()) {
                    val sectionHeader = SectionHeaderContent(context, 1)
                    k1.g_2.f(listScope, null, k2.j_2(true, 1985316171, sectionHeader), 3)
                    val keyLambda = ItemKeyLambda(8)
                    val size = list.size
                    val key = IndexedKeyLambda(8, keyLambda, list)
                    val contentType = ItemContentTypeLambda(list, 9)
                    val row = EntryRowContent(list, onItemClick, 1)
                    listScope.g(size, key, contentType, k2.j_2(true, -632812321, row))
                }
                // One section per category that has at least one item
                for (category in Category.entries) {
                    // Each category rescans CatalogItem.all and keeps the items in their original
                    // order. With 5 categories and 40 items, that is 200 comparisons per call.
                    val items = ArrayList<Any?>()
                    for (item in CatalogItem.all) {
                        if ((item as CatalogItem).category == category) {
                            items.add(item)
                        }
                    }
                    // A category with no items gets neither a header nor rows.
                    if (!items.isEmpty()) {
                        val categoryHeader = kotlinx.coroutines.a_2(category, 8)
                        k1.g_2.f(listScope, null, k2.j_2(true, -896621168, categoryHeader), 3)
                        val keyLambda = ItemKeyLambda(9)
                        val size = items.size
                        val key = IndexedKeyLambda(9, keyLambda, items)
                        val contentType = c1.q_2(11, items)
                        val row = EntryRowContent(items, onItemClick, 2)
                        listScope.g(size, key, contentType, k2.j_2(true, -632812321, row))
                    }
                }
                k1.g_2.f(listScope, null, CatalogComposables.footer, 3)
                return done
            }
        }
    }

    /**
     * Kind 5 keeps the callback in fifth, the state in third and the session in fourth, the slots
     * that branch 5 reads.
     */
    constructor(scope: CoroutineScope, context: Context, callback: l_2, state: i1_2, session: SessionState) {
        kind = 5
        first = scope
        second = context
        fifth = callback
        third = state
        fourth = session
    }
}
