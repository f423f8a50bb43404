/*
 * Composable bodies for five kinds of screen row, packed into one Function2 whose untyped fields
 * are read differently by branch. Branches 1 to 3 remember a ChatActionCallback keyed on the
 * scope, the context, the thread and one more input, and pass it as the click action to r4_2.g
 * with content from ChatComposables. Branch 4 does the same with a differently built
 * ChatActionCallback and an enabled flag read from state. Branch 0 forwards eight functions to
 * BiometricLockHelper.showLock. Each constructor fixes both the branch and how its arguments are
 * spread across the fields, so a field must be read with the type its constructor stored.
 */
package app.wallet.ui2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.chat.ChatItem;
import app.chat.ChatThread;
import app.chat.GroupMember;
import bk.Function0;
import bk.Function1;
import bk.Function2;
import app.callbacks.b0_2;
import app.callbacks.i1_2;
import app.callbacks.l_2;
import app.callbacks.r_2;
import oj.Unit;
import app.ui5.r4_2;

// The fields hold different kinds of values depending on the branch.
public final class ScreenLambda implements Function2 {
    /**
     * Holds a CoroutineScope in branches 1 to 4 and a Function1 in branch 0.
     */
    public final Object scope;
    /**
     * Holds a Context in branches 1 to 4; branch 0 stores its seventh constructor argument, a
     * Function1, here.
     */
    public final Object context;
    /**
     * In branch 4 stateA and stateB hold the two strings, in branches 1 to 3 they hold two states,
     * and in branch 0 two Function0 values.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    /**
     * primaryAction and secondaryAction swap roles by branch: a ChatThread and the row's item in
     * branches 1 and 2, a callback and a ChatThread in branch 3, and two Function0 values in
     * branches 0 and 4.
     */
    public final Object primaryAction;
    public final Object secondaryAction;
    public final int branch;

    public ScreenLambda(Context context, Function0 primaryAction, Function0 secondaryAction,
                 i1_2 stateC, i1_2 stateD, String stateA,
                 String stateB, CoroutineScope scope) {
        // Branch 4 is handled by the default case of invoke.
        this.branch = 4;
        this.scope = scope;
        this.context = context;
        // The two strings are stored crossed, so the default case reads the sixth argument, named
        // stateA, as displayName and the seventh as address.
        this.stateA = stateB;
        this.stateB = stateA;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    public ScreenLambda(Function1 itemsState, Function0 scheduleOnContentDesc, Function0 liveOnContentDesc,
             Function0 builder, Function0 stateB, Function0 stateC,
             Function1 stateD, Function0 stateE, int branch) {
        // Branch is fixed at 0 here, which routes invoke to showLock.
        this.branch = 0;
        this.scope = itemsState;
        this.primaryAction = scheduleOnContentDesc;
        this.secondaryAction = liveOnContentDesc;
        // In case 0, stateB (the fourth argument) is read as assignAddresses, stateA (the fifth)
        // as undoDelete, and context (the seventh) as closePinChange.
        this.stateB = builder;
        this.stateA = stateB;
        this.stateC = stateC;
        this.context = stateD;
        this.stateD = stateE;
    }

    public ScreenLambda(int index, Context context, i1_2 stateC, i1_2 stateD,
                 i1_2 stateE, i1_2 stateF, Object contactOnClick, CoroutineScope scope,
                 ChatThread account2) {
        // index must be 1 or 2, since only those cases read this layout, casting secondaryAction
        // to ChatItem or GroupMember.
        this.branch = index;
        this.scope = scope;
        this.context = context;
        this.primaryAction = account2;
        this.secondaryAction = contactOnClick;
        // The states are stored shifted, with stateC into stateB and stateD into stateA. Cases 1
        // to 3 read them back crossed the same way, so ChatActionCallback gets them in parameter
        // order: stateC, stateD, stateE, stateF.
        this.stateB = stateC;
        this.stateA = stateD;
        this.stateC = stateE;
        this.stateD = stateF;
    }

    public ScreenLambda(CoroutineScope scope, Context context, ChatThread thread, Function0 callback,
                 i1_2 stateC, i1_2 stateD, i1_2 stateE, i1_2 stateF) {
        // Branch 3 keeps the thread in secondaryAction and the callback in primaryAction, the
        // reverse of where branches 1 and 2 keep their ChatThread.
        this.branch = 3;
        this.scope = scope;
        this.context = context;
        this.secondaryAction = thread;
        this.primaryAction = callback;
        this.stateB = stateC;
        this.stateA = stateD;
        this.stateC = stateE;
        this.stateD = stateF;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        switch (branch) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context ctx = (Context) this.context;
                ChatThread chatThread = (ChatThread) this.primaryAction;
                ChatItem chatItem = (ChatItem) this.secondaryAction;
                i1_2 state0 = (i1_2) this.stateB;
                i1_2 state1 = (i1_2) this.stateA;
                i1_2 state2 = (i1_2) this.stateC;
                i1_2 state3 = (i1_2) this.stateD;
                r_2 rowCoroutineScope = (r_2) p1;
                int flags = (Integer) changed;
                if (rowCoroutineScope.S(flags & 1, (flags & 3) != 2)) {
                    // The | operator runs h on all four inputs; the states are not among the
                    // compared inputs.
                    boolean changed0 = rowCoroutineScope.h(scope) | rowCoroutineScope.h(ctx) | rowCoroutineScope.h(chatThread) | rowCoroutineScope.h(chatItem);
                    Object rememberedDestination = rowCoroutineScope.P();
                    // If an input changed or P returned the l_2.a sentinel, a new callback is
                    // built and stored with k0; otherwise the object from P is reused.
                    if (changed0 || rememberedDestination == l_2.a) {
                        // The leading 1 matches this case. The row item goes in the seventh slot,
                        // where case 2 passes a GroupMember and case 3 the callback.
                        ChatActionCallback destination = new ChatActionCallback(1, ctx, state0, state1, state2, state3, chatItem, scope, chatThread);
                        rowCoroutineScope.k0(destination);
                        rememberedDestination = destination;
                    }
                    Function0 action = (Function0) rememberedDestination;
                    r4_2.g(action, null, false, null, null, null,
                            ChatComposables.itemActionContent, rowCoroutineScope, 805306368, 0b111111110);
                } else {
                    rowCoroutineScope.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context ctx = (Context) this.context;
                ChatThread chatThread = (ChatThread) this.primaryAction;
                GroupMember groupMember = (GroupMember) this.secondaryAction;
                i1_2 state0 = (i1_2) this.stateB;
                i1_2 state1 = (i1_2) this.stateA;
                i1_2 state2 = (i1_2) this.stateC;
                i1_2 state3 = (i1_2) this.stateD;
                r_2 rowCoroutineScope = (r_2) p1;
                int flags = (Integer) changed;
                if (rowCoroutineScope.S(flags & 1, (flags & 3) != 2)) {
                    boolean changed0 = rowCoroutineScope.h(scope) | rowCoroutineScope.h(ctx) | rowCoroutineScope.h(chatThread) | rowCoroutineScope.h(groupMember);
                    Object rememberedDestination = rowCoroutineScope.P();
                    if (changed0 || rememberedDestination == l_2.a) {
                        ChatActionCallback destination = new ChatActionCallback(2, ctx, state0, state1, state2, state3, groupMember, scope, chatThread);
                        rowCoroutineScope.k0(destination);
                        rememberedDestination = destination;
                    }
                    Function0 action = (Function0) rememberedDestination;
                    r4_2.g(action, null, false, null, null, null,
                            ChatComposables.memberActionContent, rowCoroutineScope, 805306368, 0b111111110);
                } else {
                    rowCoroutineScope.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context ctx = (Context) this.context;
                ChatThread chatThread = (ChatThread) this.secondaryAction;
                Function0 callback = (Function0) this.primaryAction;
                i1_2 state0 = (i1_2) this.stateB;
                i1_2 state1 = (i1_2) this.stateA;
                i1_2 state2 = (i1_2) this.stateC;
                i1_2 state3 = (i1_2) this.stateD;
                r_2 rowCoroutineScope = (r_2) p1;
                int flags = (Integer) changed;
                if (rowCoroutineScope.S(flags & 1, (flags & 3) != 2)) {
                    // Here the callback is checked with f instead of h, as the strings and
                    // functions are in the default case.
                    boolean changed0 = rowCoroutineScope.h(scope) | rowCoroutineScope.h(ctx) | rowCoroutineScope.h(chatThread) | rowCoroutineScope.f(callback);
                    Object rememberedDestination = rowCoroutineScope.P();
                    if (changed0 || rememberedDestination == l_2.a) {
                        ChatActionCallback destination = new ChatActionCallback(3, ctx, state0, state1, state2, state3, callback, scope, chatThread);
                        rowCoroutineScope.k0(destination);
                        rememberedDestination = destination;
                    }
                    Function0 action = (Function0) rememberedDestination;
                    r4_2.g(action, null, false, null, null, null,
                            ChatComposables.threadActionContent, rowCoroutineScope, 805306368, 0b111111110);
                } else {
                    rowCoroutineScope.V();
                }
                return Unit.INSTANCE;
            }
            // Default comes before case 0 in the source, but case 0 still matches only 0; 4 and
            // every other value not listed land here.
            default: {
                boolean isMine;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context ctx = (Context) this.context;
                String displayName = (String) this.stateB;
                String address = (String) this.stateA;
                Function0 callback = (Function0) this.primaryAction;
                Function0 onFundNow = (Function0) this.secondaryAction;
                i1_2 backdrop = (i1_2) this.stateC;
                i1_2 activeRequestHandle = (i1_2) this.stateD;
                r_2 rowScope = (r_2) p1;
                int flags = (Integer) changed;
                if (rowScope.S(flags & 1, (flags & 3) != 2)) {
                    // The button is enabled while the state flag is unset
                    isMine = !(Boolean) backdrop.getValue();
                    // isMine is read on every pass and goes straight to r4_2.g. backdrop is not a
                    // compared input, so toggling it changes that argument without rebuilding the
                    // callback.
                    boolean changed0 = rowScope.h(scope) | rowScope.h(ctx) | rowScope.f(displayName) | rowScope.f(address) | rowScope.f(callback) | rowScope.f(onFundNow);
                    Object rememberedDestination = rowScope.P();
                    if (changed0 || rememberedDestination == l_2.a) {
                        // Built with the context and the two functions, then activeRequestHandle
                        // (the fifth constructor argument) before backdrop (the fourth), then the
                        // two strings and the scope.
                        ChatActionCallback destination = new ChatActionCallback(ctx, callback, onFundNow, activeRequestHandle, backdrop, displayName, address, scope);

                        rowScope.k0(destination);
                        rememberedDestination = destination;
                    }
                    Function0 action = (Function0) rememberedDestination;
                    r4_2.g(action, null, isMine, null, null, null,
                            ChatComposables.detailsActionContent, rowScope, 805306368, 0b111111010);
                } else {
                    rowScope.V();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 hideAccountInfo = (Function1) this.scope;
                Function0 manageWallets = (Function0) this.primaryAction;
                Function0 deleteAccount = (Function0) this.secondaryAction;
                Function0 assignAddresses = (Function0) this.stateB;
                Function0 undoDelete = (Function0) this.stateA;
                Function0 startJoining = (Function0) this.stateC;
                Function1 closePinChange = (Function1) this.context;
                Function0 showAccountEdit = (Function0) this.stateD;
                r_2 composer = (r_2) p1;
                // Unlike the other cases, this one calls showLock without checking S, and passes
                // the composer and b0_2.v(1).
                BiometricLockHelper.showLock(hideAccountInfo, manageWallets, deleteAccount, assignAddresses,
                        undoDelete, startJoining, closePinChange, showAccountEdit,
                        composer, b0_2.v(1));
                return Unit.INSTANCE;
            }
        }
    }
}
