/*
 * Picks and draws one screen from the shared state holders and loadState. If showNotice is true, a
 * notice dialog is drawn first. A box built around innerPadding then holds either a start screen
 * (loading is false) or the screen for the current LoadState: lock, empty, failed or loaded. The
 * loaded case shows either the main screen or a column with search tabs. Each callback object is
 * read back with P() and rebuilt, then stored with k0, only when h or f reports a changed input or
 * the value read equals c2.l_2.a. Every a0 call with a branch number is followed by p(false)
 * before that branch ends.
 */
package app.wallet.ui2

import android.content.Context
import app.chat.Empty
import app.chat.Failed
import app.chat.LoadState
import app.chat.Loaded
import app.chat.Loading
import app.resources.StringResources
import errors.ParcelException
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

internal class ContactSearchScreen(
    private val context: Context,
    private val showNotice: c2.i1_2<Boolean>,
    private val selectedName: c2.i1_2<String?>,
    private val loadState: LoadState,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val onOpen: () -> Unit,
    private val canOpen: Boolean,
    private val loading: c2.i1_2<Boolean>,
    private val searchActive: c2.i1_2<Boolean>,
    private val resultsList: c2.n1_2,
    private val queryState: c2.i1_2<String>,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onAction: () -> Unit,
    private val showDialog: c2.i1_2<Boolean>,
    private val onItemClick: () -> Unit
) : (j1.b1_2, c2.r_2, Int) -> Unit {
    override fun invoke(innerPadding: j1.b1_2, modifier: c2.r_2, mod: Int) {
        // it starts as the incoming Int. When bits 2 and 4 are both clear (mask 6), one of them is
        // set from modifier.f(innerPadding): 4 if it returns true, 2 otherwise. For example, mod 0
        // with f true gives 4.
        var it = mod
        if (it and 6 == 0) {
            it = (if (modifier.f(innerPadding)) 4 else 2) or it
        }
        // S receives bit 1 and whether bits 1, 2 and 16 differ from exactly 16 and 2. For example,
        // it = 18 gives 18 and 19 = 18, so false is passed. When S returns false, only V runs and
        // nothing is drawn.
        if (!modifier.S(it and 1, it and 19 != 18)) {
            modifier.V()
            return
        }
        // This sentinel is compared with each P() result, so a callback is built the first time
        // even when no input has changed.
        val empty = c2.l_2.a
        if (this.showNotice.value as Boolean) {
            modifier.a0(174992275)
            val contextChanged = modifier.h(this.context)
            var onConfirm = modifier.P()
            if (contextChanged || onConfirm == empty) {
                // The confirm action is rebuilt when context changes, because it holds context,
                // showNotice and selectedName.
                onConfirm = PacketsAvailableTask(this.context, this.showNotice, this.selectedName, 0)
                modifier.k0(onConfirm)
            }
            var onDismiss = modifier.P()
            if (onDismiss == empty) {
                // The dismiss action depends only on showNotice, which is not change-checked here.
                // It is rebuilt only when the sentinel is read back.
                onDismiss = PinToggleAction(10, this.showNotice)
                modifier.k0(onDismiss)
            }
            BiometricLockHelper.noticeDialog(onConfirm as () -> Unit, onDismiss as () -> Unit, modifier, 48)
            modifier.p(false)
        } else {
            modifier.a0(175249823)
            modifier.p(false)
        }
        // base is reused later for the modifier of the list and of the search results. fill is
        // reused for the column.
        val base = o2.o.a
        val padded = androidx.compose.foundation.layout.b_2.g(base, innerPadding)
        val fill = androidx.compose.foundation.layout.c_2.b
        val boxModifier = padded.i(fill)

        // The box's layout is created here and then applied through the same steps as the column
        // further down: d0, k or n0, then setters for the policy, local map, hash and modifier, in
        // that order.
        val boxPolicy = j1.o.e(o2.c_2.e, false)

        val hash = modifier.T.hashCode()
        val localMap = modifier.l()

        val boxSelf = o2.a_2.c(modifier, boxModifier)

        val constructor = n3.j_2.b

        modifier.d0()

        // When S is true, the node is created with constructor. Otherwise n0 runs, and the setters
        // below still run in both cases.
        if (modifier.S) {
            modifier.k(constructor)
        } else {
            modifier.n0()
        }

        val setMeasurePolicy = n3.j_2.f
        c2.b0_2.t(setMeasurePolicy, modifier, boxPolicy)

        val setLocalMap = n3.j_2.e
        c2.b0_2.t(setLocalMap, modifier, localMap)

        val setHash = n3.j_2.g
        // The hash is written only when S is true or the stored value differs from the hash, so an
        // unchanged hash is not written again.
        if (modifier.S || modifier.P() != hash) {
            a1.k_2.v(hash, modifier, hash, setHash)
        }

        val setModifier = n3.j_2.d
        c2.b0_2.t(setModifier, modifier, boxSelf)

        // Until loading becomes true, only the start screen is shown and loadState is not looked
        // at.
        if (!(this.loading.value as Boolean)) {
            modifier.a0(417298673)

            val contextChanged = modifier.h(this.context)
            var onStart = modifier.P()
            if (contextChanged || onStart == empty) {
                // StartAction holds context and loading, so it is rebuilt when context changes.
                onStart = StartAction(this.context, this.loading, 0)
                modifier.k0(onStart)
            }
            BiometricLockHelper.startScreen(onStart as () -> Unit, modifier, 0)
            modifier.p(false)
        } else {
            modifier.a0(417579998)
            // loadState is read once, and the when-like chain below tests that single value.
            val state = this.loadState

            if (state is Loading) {
                modifier.a0(1676037351)

                val active = this.searchActive.value as Boolean
                val firstChanged = modifier.h(this.context) or modifier.h(this.scope) or modifier.h(this.activity)
                var onUnlock = modifier.P()
                if (firstChanged || onUnlock == empty) {
                    // onUnlock and onRetry use the same change test and the same arguments, and
                    // differ only in the final 0 or 1. Each is cached as a separate object, in the
                    // order unlock, open, retry.
                    onUnlock = UnlockAction(this.scope, this.searchActive, this.activity, this.context, this.selectedName, this.showNotice, 0)
                    modifier.k0(onUnlock)
                }

                // The open action holds onOpen, so it is compared with f, while context is
                // compared with h.
                val openChanged = modifier.h(this.context) or modifier.f(this.onOpen)
                var onOpenClick = modifier.P()
                if (openChanged || onOpenClick == empty) {
                    onOpenClick = OpenAction(this.onOpen, this.context, this.selectedName, this.showNotice)
                    modifier.k0(onOpenClick)
                }

                val secondChanged = modifier.h(this.context) or modifier.h(this.scope) or modifier.h(this.activity)
                var onRetry = modifier.P()
                if (secondChanged || onRetry == empty) {
                    onRetry = UnlockAction(this.scope, this.searchActive, this.activity, this.context, this.selectedName, this.showNotice, 1)
                    modifier.k0(onRetry)
                }
                BiometricLockHelper.lockScreen(active, onUnlock as () -> Unit, onOpenClick as () -> Unit, onRetry as () -> Unit, modifier, 0)
                modifier.p(false)
            } else {

                if (state is Empty) {
                    modifier.a0(1676060091)

                    BiometricLockHelper.statusScreen(ScreenComposables.emptyState, modifier, 6)
                    modifier.p(false)
                } else if (state is Failed) {
                    modifier.a0(1676073782)

                    // The failure content is built from the Failed state itself, scope and
                    // activity. It is therefore rebuilt from the current error each time this
                    // branch runs.
                    val failedContent = k2.p.d(704206014, kotlinx.coroutines.channels.b_2(state, scope, activity, 3), modifier)

                    BiometricLockHelper.statusScreen(failedContent, modifier, 6)
                    modifier.p(false)
                } else if (state is Loaded) {
                    modifier.a0(1676102743)

                    // When canOpen is true, the main screen replaces the whole search column.
                    if (this.canOpen) {
                        modifier.a0(1676101665)

                        BiometricLockHelper.mainScreen(this.activity, modifier, 0)
                        modifier.p(false)
                    } else {
                        modifier.a0(1676104138)

                        // This second node reuses constructor and the setter values taken for the
                        // box.
                        val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, modifier, 0)

                        val columnHash = modifier.T.hashCode()

                        val columnLocalMap = modifier.l()

                        val columnSelf = o2.a_2.c(modifier, fill)
                        modifier.d0()

                        if (modifier.S) {
                            modifier.k(constructor)
                        } else {
                            modifier.n0()
                        }

                        c2.b0_2.t(setMeasurePolicy, modifier, columnPolicy)

                        c2.b0_2.t(setLocalMap, modifier, columnLocalMap)

                        if (modifier.S || modifier.P() != columnHash) {
                            a1.k_2.v(columnHash, modifier, columnHash, setHash)
                        }

                        c2.b0_2.t(setModifier, modifier, columnSelf)

                        BiometricLockHelper.topBar(0, modifier)

                        BiometricLockHelper.headerSection(0, modifier)

                        BiometricLockHelper.quickActions(0, modifier)
                        // The tab index is read before the tab row is drawn. It is read again
                        // below after the row may have changed it.
                        val selectedTab = this.resultsList.g()

                        val tabChanged = modifier.f(this.resultsList) or modifier.f(this.queryState)
                        var onTabSelect = modifier.P()
                        if (tabChanged || onTabSelect == empty) {
                            // The tab handler is rebuilt when resultsList or queryState changes.
                            onTabSelect = c2.e2_2(28, this.resultsList, this.queryState)
                            modifier.k0(onTabSelect)
                        }
                        BiometricLockHelper.tabRow(selectedTab, onTabSelect as (Any?) -> Unit, modifier, 0)
                        val value = this.queryState.value

                        // The placeholder follows the tab: tab 0 uses search_conversations, and
                        // any other index, such as 1, uses search_contacts.
                        val i = if (this.resultsList.g() == 0) R.string.search_conversations else R.string.search_contacts
                        val placeholder = StringResources.getString(i)

                        val queryChanged = modifier.f(this.queryState)
                        var onValueChange = modifier.P()
                        if (queryChanged || onValueChange == empty) {
                            // TextInputHandler kind 1 stores the typed String into queryState
                            // unchanged.
                            @Suppress("UNCHECKED_CAST")
                            onValueChange = TextInputHandler(1, this.queryState as c2.i1_2<Any?>)
                            modifier.k0(onValueChange)
                        }
                        BiometricLockHelper.searchField(0, onValueChange as (Any?) -> Unit, modifier, value, placeholder)
                        val currentTab = this.resultsList.g()
                        // Tab 0 shows a refreshable list, and any other tab shows SearchResults.
                        if (currentTab == 0) {
                            modifier.a0(-1468127102)

                            // showDialog doubles as the refreshing flag that is passed to a2.o.a.
                            // RefreshAction receives that same holder.
                            val refreshing = this.showDialog.value as Boolean
                            val refreshChanged = modifier.h(this.scope) or modifier.h(this.activity)
                            var onRefresh = modifier.P()
                            if (refreshChanged || onRefresh == empty) {
                                onRefresh = RefreshAction(this.scope, this.showDialog, this.activity, 2)
                                modifier.k0(onRefresh)
                            }

                            // The list content holds onQueryChange, onItemClick and queryState. It
                            // is passed to a2.o.a together with the refresh flag and the refresh
                            // action.
                            val listContent = k2.p.d(1590332763, kotlinx.coroutines.channels.b_2(this.onQueryChange, this.onItemClick, this.queryState, 2), modifier)

                            a2.o.a(refreshing, onRefresh as () -> Unit, j1.v_2.a(base), null, null, null, listContent, modifier, 1572864, 56)

                            modifier.p(false)
                        } else {
                            modifier.a0(-1467650198)
                            val query = this.queryState.value
                            val resultsModifier = j1.v_2.a(base)

                            // SearchResults gets the current query text and the query, search and
                            // action callbacks. It is drawn inside base, and the trailing
                            // arguments are passed as null.
                            SearchResults(query, null, this.onQueryChange, this.onSearch, this.onAction, resultsModifier, null, null, null, null, modifier, 48, 960)
                            modifier.p(false)
                        }
                        // p(true) is the counterpart of the column's d0 call, as the final p(true)
                        // is for the box's. The p(false) after it closes the group opened by
                        // a0(1676104138).
                        modifier.p(true)
                        modifier.p(false)
                    }
                    modifier.p(false)
                } else {
                    modifier.a0(1676038308)
                    modifier.p(false)
                    // Any LoadState that is not Loading, Empty, Failed or Loaded closes its group
                    // and then throws ParcelException(false).
                    throw ParcelException(false)
                }
            }
            modifier.p(false)
        }
        // This p(true) runs on every path that gets past the S check, except the throwing one.
        modifier.p(true)
    }
}
