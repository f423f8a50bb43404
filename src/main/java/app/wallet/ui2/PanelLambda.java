/*
 * Bundles the inputs for one of three composer callbacks, chosen by which constructor ran. Mode 0
 * calls y1.x_2.e with a top bar, a ScreenContentLambda2 and a TopBarContent. Modes 1 and 2 keep a
 * WalletActionLauncher in the composer's remembered slot and hand it to y1.r4_2.g. Several fields
 * are typed Object and hold different types per mode, so each branch casts payload, label and
 * secondary back. In every mode the work runs only when c.S returns true; otherwise c.V is called
 * and nothing is built.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.GroupMember;
import app.ui2.ThemeColors;
import cc.solulu.wallet.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Compose lambda: scaffold content (mode 0) or a remembered WalletActionLauncher (modes 1 and 2)
public final class PanelLambda implements Function2 {
    public final Function0 onAction;
    public final Object secondary;
    public final Object payload;
    public final Object label;
    public final c2.i1_2 flowState;
    public final c2.i1_2 toggleState;
    public final ChatThread viewModel;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke sends any value other than 0 and 1 to the
     * mode 2 branch.
     */
    public final int mode;

    /**
     * Mode 1 layout: payload is the title String, label is the message String, and secondary is
     * the onConfirm callback.
     */
    public PanelLambda(
            Context context,
            Function0 onAction,
            Function0 onConfirm,
            c2.i1_2 flowState,
            c2.i1_2 toggleState,
            String title,
            String message,
            CoroutineScope scope,
            ChatThread viewModel)
    {
        this.mode = 1;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.payload = title;
        this.label = message;
        this.onAction = onAction;
        this.secondary = onConfirm;
        this.flowState = flowState;
        this.toggleState = toggleState;
    }

    /**
     * Mode 2 layout: payload is the activity, secondary is the target member, and label is an
     * alert state holder.
     */
    public PanelLambda(Context context,
                       Function0 onAction, c2.i1_2 flowState, c2.i1_2 toggleState,
                       c2.i1_2 alertState, MainActivity activity, CoroutineScope scope,
                       ChatThread viewModel, GroupMember member) {
        this.mode = 2;
        this.payload = activity;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.secondary = member;
        this.onAction = onAction;
        this.flowState = flowState;
        this.toggleState = toggleState;
        this.label = alertState;
    }

    /**
     * Mode 0 layout: payload is the group list, and label and secondary are the two extra state
     * holders, first and second.
     */
    public PanelLambda(
            Context context,
            Function0 onAction,
            c2.i1_2 flowState,
            c2.i1_2 toggleState,
            c2.i1_2 first,
            c2.i1_2 second,
            List groups,
            CoroutineScope scope,
            ChatThread viewModel)
    {
        this.mode = 0;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.scope = scope;
        this.payload = groups;
        this.context = context;
        this.flowState = flowState;
        this.toggleState = toggleState;
        this.label = first;
        this.secondary = second;
    }

    @Override
    public final Object invoke(final Object composer, final Object paramInt) {
        switch (this.mode) {

            case 0: {
                final List groups = (List)this.payload;
                final c2.i1_2 flow = (c2.i1_2)this.label;
                final c2.i1_2 toggle = (c2.i1_2)this.secondary;
                final c2.r_2 c = (c2.r_2)composer;
                int n = (Integer)paramInt;
                // The test uses the low bit of n and whether the two low bits equal 2. For n = 2
                // the second argument is false; for n = 3 or n = 0 it is true.
                if (c.S(n & 1, (n & 3) != 2)) {
                    final k2.j_2 topBar = ChatComposables.topBarLambda;
                    final Function0 action = this.onAction;
                    final k2.j_2 dialogContent
                            = k2.p.d(-242774838,
                                     new ScreenContentLambda2(8, (bk.a_2) action), c);
                    final k2.j_2 snackbarHost
                            = k2.p.d(-1255404095,
                                     new TopBarContent(this.context, action, this.flowState, this.toggleState, flow, toggle, groups, this.scope,
                                                       this.viewModel),
                                     c);
                    final float padding = y1.x6_2.a;
                    y1.x_2.e(topBar, null, dialogContent, snackbarHost, 0.0f, null, y1.x6_2.b(ThemeColors.background(), c), c, 3462, 178);
                }
                else {
                    c.V();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final String title = (String)this.payload;
                final String message = (String)this.label;
                final Function0 onConfirm = (Function0)this.secondary;
                final c2.r_2 c = (c2.r_2)composer;
                int n2 = (Integer)paramInt;
                if (c.S(n2 & 1, (n2 & 3) != 2)) {
                    // The boolean given to y1.r4_2.g is the negation of flowState's value, so
                    // flowState must hold a Boolean; a null would fail the unboxing.
                    final boolean dialogOpen = !(Boolean)this.flowState.getValue();
                    final boolean changedScope = c.h(this.scope);
                    final boolean changedViewModel = changedScope | c.h(this.viewModel);
                    final Context context = this.context;
                    // Every input the launcher captures is checked with c.h or c.f, and the
                    // results are combined with a non-short-circuit OR, so each check runs on
                    // every pass.
                    final boolean b = changedViewModel | c.h(context) | c.f(title) | c.f(message);
                    final Function0 action = this.onAction;
                    final boolean changed = b | c.f(action) | c.f(onConfirm);
                    Object rememberedValue = c.P();
                    // A new WalletActionLauncher is built and stored with c.k0 when any check
                    // reported true or when c.P returned the c2.l_2.a object; otherwise the
                    // earlier instance is reused.
                    if (changed || rememberedValue == c2.l_2.a) {
                        final WalletActionLauncher walletActionLauncher = new WalletActionLauncher(context, action, onConfirm, this.toggleState, this.flowState, title, message, this.scope, this.viewModel);
                        c.k0(walletActionLauncher);
                        rememberedValue = walletActionLauncher;
                    }
                    y1.r4_2.g((Function0)rememberedValue, null, dialogOpen, null, null, null, ChatComposables.sheetContent, c, 805306368, 506);
                }
                else {
                    c.V();
                }
                return Unit.INSTANCE;
            }

            default: {
                final MainActivity activity = (MainActivity)this.payload;
                final GroupMember targetMember = (GroupMember)this.secondary;
                final c2.i1_2 alertState = (c2.i1_2)this.label;
                final c2.r_2 c = (c2.r_2)composer;
                int n3 = (Integer)paramInt;
                if (c.S(n3 & 1, (n3 & 3) != 2)) {
                    final boolean changedActivity = c.h(activity);
                    final boolean f2 = changedActivity | c.h(this.scope);
                    final Context ctx = this.context;
                    final boolean changedContext = f2 | c.h(ctx);
                    final ChatThread vm = this.viewModel;
                    // Unlike mode 1, this check covers the activity and the target member but not
                    // alertState, flowState or toggleState.
                    final boolean changed3 = changedContext | c.h(vm) | c.h(targetMember);
                    final Function0 action = this.onAction;
                    final boolean changed4 = changed3 | c.f(action);
                    Object rememberedValue3 = c.P();
                    if (changed4 || rememberedValue3 == c2.l_2.a) {
                        final WalletActionLauncher walletActionLauncher3 = new WalletActionLauncher(ctx, action, this.flowState, this.toggleState, alertState, activity, this.scope, vm, targetMember);
                        c.k0(walletActionLauncher3);
                        rememberedValue3 = walletActionLauncher3;
                    }
                    // Mode 2 always passes false where mode 1 passes the negated flowState value,
                    // and it uses ChatComposables.dialogContent instead of sheetContent.
                    y1.r4_2.g((Function0)rememberedValue3, null, false, null, null, null, ChatComposables.dialogContent, c, 805306368, 510);
                }
                else {
                    c.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
