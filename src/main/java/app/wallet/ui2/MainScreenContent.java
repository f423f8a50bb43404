/*
 * Holds twenty values captured at construction and, when invoked with a c2.r_2 and an Integer,
 * turns them into a MediaLaunchAction that it hands to y1.r4_2.g along with a bottom-sheet block
 * built from navigation. The action comes from comp.P and is reused as it is, unless one of ten
 * checked fields reports true or P returns the c2.l_2.a marker. In either of those cases a new
 * MediaLaunchAction is built from all twenty values and passed to comp.k0. When the bit test on
 * the Integer fails, only comp.V is called and nothing is built.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.GroupInfo;
import app.chat.ChatThread;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenContent implements bk.o {
    public final CoroutineScope scope;
    public final ChatThread viewModel;
    public final Context context;
    public final ChatMessage navigation;
    public final String title;
    public final c2.i1_2 dialogState;
    public final c2.i1_2 sheetState;
    public final GroupInfo walletState;
    /**
     * context1 is a second Context kept apart from context; both go to MediaLaunchAction in
     * different argument positions.
     */
    public final Context context1;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final c2.i1_2 loadingState;
    public final c2.i1_2 refreshState;
    public final c2.i1_2 errorState;
    public final c2.i1_2 successState;
    public final c2.i1_2 searchState;
    public final c2.i1_2 filterState;
    public final c2.i1_2 sortState;
    public final boolean enabled;
    public final c2.i1_2 menuState;
    public final c2.i1_2 selectionState;

    public MainScreenContent(Context context, Context context1, androidx.lifecycle.v_2 lifecycleOwner, c2.i1_2 dialogState, c2.i1_2 sheetState, c2.i1_2 loadingState, c2.i1_2 refreshState, c2.i1_2 errorState, c2.i1_2 successState, c2.i1_2 searchState, c2.i1_2 filterState, c2.i1_2 sortState, c2.i1_2 menuState, c2.i1_2 selectionState, String title, CoroutineScope scope, GroupInfo walletState, ChatThread viewModel, ChatMessage navigation, boolean enabled) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.navigation = navigation;
        this.title = title;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.walletState = walletState;
        this.context1 = context1;
        this.lifecycleOwner = lifecycleOwner;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
        this.errorState = errorState;
        this.successState = successState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.enabled = enabled;
        this.menuState = menuState;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        c2.r_2 comp = (c2.r_2) o1;
        // The cast unboxes o2, so o2 must be a non-null Integer or a NullPointerException is
        // thrown.
        int changed = (Integer) o2;

        // The first argument is bit 0 of changed and the second is true unless the low two bits
        // equal 2: changed = 2 gives (0, false), while 3 gives (1, true).
        if (comp.S(changed & 1, (changed & 3) != 2)) {
            // Each check ORs in 1, so changedFlags ends as 0 or 1 and only records whether any of
            // the ten fields reported true; h is used for object fields, f for title, dialogState
            // and sheetState.
            int changedFlags = 0;
            changedFlags |= comp.h(this.scope) ? 1 : 0;
            changedFlags |= comp.h(this.viewModel) ? 1 : 0;
            changedFlags |= comp.h(this.context) ? 1 : 0;
            changedFlags |= comp.h(this.navigation) ? 1 : 0;
            changedFlags |= comp.f(this.title) ? 1 : 0;
            changedFlags |= comp.f(this.dialogState) ? 1 : 0;
            changedFlags |= comp.f(this.sheetState) ? 1 : 0;
            changedFlags |= comp.h(this.walletState) ? 1 : 0;
            changedFlags |= comp.h(this.context1) ? 1 : 0;
            changedFlags |= comp.h(this.lifecycleOwner) ? 1 : 0;

            Object action = comp.P();
            // Fields outside the ten checks, such as loadingState, menuState or enabled, do not by
            // themselves cause a new action to be built.
            if (changedFlags != 0 || action == c2.l_2.a) {
                // The argument order follows MediaLaunchAction's constructor rather than this
                // class's field order; many neighbours share the type c2.i1_2, so a swap would
                // still compile.
                action = new MediaLaunchAction(scope, loadingState, viewModel, context, navigation, title, walletState, refreshState, dialogState, errorState, sheetState, context1, successState, searchState, filterState, sortState, enabled, lifecycleOwner, menuState, selectionState);
                comp.k0(action);
            }

            k2.j_2 bottomSheetContent = k2.p.d(-1377784792, new kotlinx.coroutines.a_2(this.navigation, 5), comp);

            // action is cast to bk.a_2, so whatever comp.P returned must implement bk.a_2 or a
            // ClassCastException is thrown.
            y1.r4_2.g(
                (bk.a_2) action,
                null,
                false,
                null,
                null,
                null,
                bottomSheetContent,
                comp,
                805306368,
                510
            );
        } else {
            comp.V();
        }
        // Both branches return the same oj.a0_2.a value.
        return oj.a0_2.a;
    }
}
