/*
 * Two composable bodies share this one Function2 class. The constructor that is used fixes branch,
 * and invoke casts the untyped Object fields back to the types that constructor stored. Branch 0
 * wraps two small lambdas and a BaseComparator, built from the captured group, thread, context and
 * states, and hands them with a theme colour to x_2.e. Branch 1 remembers a ScopeResetAction,
 * built from the pending request, scope, map, set, label and five states, and passes it to r4_2.b
 * as its first argument. In both branches invoke returns Unit, and it only calls V when S returns
 * false.
 */
package app.wallet.ui2;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import app.callbacks.ComposeContentLambda;
import app.chat.ChatThread;
import app.chat.GroupInfo;
import app.ui.ComposeScreen;
import app.ui2.ThemeColors;
import bk.Function0;
import bk.Function1;
import bk.Function2;
import app.callbacks.i1_2;
import app.callbacks.l_2;
import app.callbacks.r_2;
import sizing.d1_2;
import app.support.j_2;
import app.support.p;
import oj.Unit;
import wallet.signing.PendingRequest;
import wallet.signing.ScopeResetAction;
import wallet.signing.SignRequestUtils;
import app.ui5.g0_2;
import app.ui5.r4_2;
import app.ui5.x6_2;
import app.ui5.x_2;

// Branch 0 lays out the group screen; branch 1 renders the action button.
public final class ContentLambda implements Function2 {
    public final Context context;
    /**
     * Branch 0 stores the GroupInfo here and branch 1 the CoroutineScope. map, set, fileStore and
     * label are reused the same way: in branch 0 they hold onClick, onAction, the ChatThread and
     * onSelect, and in branch 1 the Map, Set, PendingRequest and String.
     */
    public final Object scope;
    public final Object map;
    public final Object set;
    public final Object fileStore;
    public final Object label;
    /**
     * Branch 0 passes stateA to ComposeContentLambda and stateB through stateE to BaseComparator;
     * branch 1 passes all five, in order, to ScopeResetAction.
     */
    public final i1_2 stateA;
    public final i1_2 stateB;
    public final i1_2 stateC;
    public final i1_2 stateD;
    public final i1_2 stateE;
    public final int branch;

    public ContentLambda(GroupInfo groupInfo, i1_2 stateA, Function0 onClick,
                  ChatThread thread, Context context, Function1 onSelect,
                  i1_2 stateB, i1_2 stateC, Function0 onAction,
                  i1_2 stateD, i1_2 stateE) {
        this.branch = 0;
        this.scope = groupInfo;
        this.stateA = stateA;
        this.map = onClick;
        this.fileStore = thread;
        this.context = context;
        this.label = onSelect;
        this.stateB = stateB;
        this.stateC = stateC;
        this.set = onAction;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    public ContentLambda(Context context, CoroutineScope scope, Map map, Set set,
                  PendingRequest fileStore, String label,
                  i1_2 stateA, i1_2 stateB, i1_2 stateC,
                  i1_2 stateD, i1_2 stateE) {
        this.branch = 1;
        this.context = context;
        this.scope = scope;
        this.map = map;
        this.set = set;
        this.fileStore = fileStore;
        this.label = label;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        int i = this.branch;
        int flags = (Integer) changed;
        Unit unit = Unit.INSTANCE;
        // z is never set to anything but false, so each (flags & 3) != 2 ? true : z test reduces
        // to the comparison alone.
        boolean z = false;
        Object label = this.label;
        Object fileStore = this.fileStore;
        Object set = this.set;
        Object map = this.map;
        Object scopeHandle = this.scope;
        switch (i) {
            case 0:
                GroupInfo groupInfoHandle = (GroupInfo) scopeHandle;
                Function0 onBack = (Function0) map;
                ChatThread chatThread = (ChatThread) fileStore;
                Function1 onMessageClick = (Function1) label;
                Function0 onClearSearch = (Function0) set;
                r_2 composer = (r_2) p1;
                // For flags = 3 this calls S(1, true), and for flags = 2 it calls S(0, false). A
                // false result leaves only the V call below.
                if (composer.S(flags & 1, (flags & 3) != 2 ? true : z)) {
                    j_2 topBar = p.d(-1575658842, new ComposeContentLambda(8, groupInfoHandle, this.stateA), composer);
                    j_2 topBar2 = p.d(-1452377176, new ComposeScreen(24, onBack), composer);
                    // The constructor's onSelect, kept in label, reaches BaseComparator as
                    // onMessageClick, and onAction, kept in set, reaches it as onClearSearch.
                    j_2 content = p.d(-137913391, new BaseComparator(groupInfoHandle, chatThread, this.context, onMessageClick, this.stateB, this.stateC, onClearSearch, this.stateD, this.stateE), composer);
                    float padding = x6_2.a;
                    x_2.e(topBar, null, topBar2, content, 0.0f, null, x6_2.b(ThemeColors.topBarColor(), composer), composer, 3462, 178);
                } else {
                    composer.V();
                }
                return unit;
            default:
                CoroutineScope groupInfoHandle2 = (CoroutineScope) scopeHandle;
                Map member = (Map) map;
                Set confirm = (Set) set;
                PendingRequest pendingRequest = (PendingRequest) fileStore;
                String dismiss = (String) label;
                r_2 scopex = (r_2) p1;
                if (scopex.S(flags & 1, (flags & 3) != 2 ? true : z)) {
                    Context ctx = this.context;
                    // The non-short-circuit | makes h run on all five inputs even after one of
                    // them reports true; label and the five states are not among the compared
                    // inputs.
                    boolean changed0 = scopex.h(ctx) | scopex.h(groupInfoHandle2) | scopex.h(member) | scopex.h(confirm) | scopex.h(pendingRequest);
                    Object rememberedDestination = scopex.P();
                    // A new ScopeResetAction is built and given to k0 when an input changed or
                    // when P returned the l_2.a sentinel; otherwise the object returned by P is
                    // reused.
                    if (changed0 || rememberedDestination == l_2.a) {
                        ScopeResetAction action = new ScopeResetAction(pendingRequest, ctx, groupInfoHandle2, member, confirm, dismiss, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, 2);
                        scopex.k0(action);
                        rememberedDestination = action;
                    }
                    Function0 destination = (Function0) rememberedDestination;
                    d1_2 sheetShape = g0_2.a;
                    r4_2.b(destination, null, false, null, g0_2.a(ThemeColors.buttonColor, 0L, 0L, 0L, scopex, 14), null, null, null, SignRequestUtils.actionButtonContent, scopex, 805306368, 494);
                } else {
                    scopex.V();
                }
                return unit;
        }
    }
}
