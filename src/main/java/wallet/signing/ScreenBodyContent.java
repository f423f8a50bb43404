/*
 * Two-argument callback that draws a confirm button through r4_2.b. When the composer's S check
 * passes, it takes the object from composer.P() as the click action. It builds and stores a
 * ScopeResetAction with selector 1 via k0 only when h flags the context, scope, map, set or
 * request, or P() returns c2.l_2.a. The button gets its colors from y1.g0_2.a with
 * ThemeColors.buttonColor, and its content from JoinButtonLambda(2, state8) wrapped by k2.p.d. If
 * S fails, V is called.
 */
package wallet.signing;

import android.content.Context;

import app.ui2.ThemeColors;

import app.wallet.ui2.JoinButtonLambda;

import app.callbacks.i1_2;

import sizing.d1_2;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import app.ui5.r4_2;

public final class ScreenBodyContent implements bk.o {

    public final Context field;
    public final CoroutineScope source;
    public final Map selected;
    public final Set selectedIndex;
    public final PendingRequest state1;
    public final String state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;
    public final i1_2 state7;
    public final boolean state8;

    /**
     * The names are shifted: pendingRequests is the Context, progress the scope, context the
     * request, code the String and error the boolean state8.
     */
    public ScreenBodyContent(Context pendingRequests, CoroutineScope progress, Map source, Set dialogMessage, PendingRequest context, String code, i1_2 type, i1_2 network, i1_2 paymaster, i1_2 bundler, i1_2 bundlerPrefs, boolean error) {
        this.field = pendingRequests;
        this.source = progress;
        this.selected = source;
        this.selectedIndex = dialogMessage;
        this.state1 = context;
        this.state2 = code;
        this.state3 = type;
        this.state4 = network;
        this.state5 = paymaster;
        this.state6 = bundler;
        this.state7 = bundlerPrefs;
        this.state8 = error;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.r_2 sheetState = (c2.r_2) p0;
        int content = (Integer) p1;
        if (sheetState.S(content & 1, (content & 3) != 2)) {
            Context context = this.field;
            // Only these five values go through h. The string and the i1_2 holders are captured
            // too, but a change in them alone does not rebuild the action.
            boolean invalid = sheetState.h(context);
            CoroutineScope scope = this.source;
            invalid = invalid | sheetState.h(scope);
            Map requests = this.selected;
            invalid = invalid | sheetState.h(requests);
            Set set = this.selectedIndex;
            invalid = invalid | sheetState.h(set);
            PendingRequest request = this.state1;
            invalid = invalid | sheetState.h(request);
            Object onClick = sheetState.P();
            if (invalid || onClick == c2.l_2.a) {
                ScopeResetAction action = new ScopeResetAction(request, context, scope, requests, set, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, 1);
                sheetState.k0(action);
                onClick = action;
            }

            bk.a_2 onConfirm = (bk.a_2) onClick;
            d1_2 buttonDefaults = y1.g0_2.a;
            // The same composer is passed to y1.g0_2.a, k2.p.d and r4_2.b.
            r4_2.b(onConfirm, null, false, null, y1.g0_2.a(ThemeColors.buttonColor, 0L, 0L, 0L, sheetState, 14), null, null, null,
                k2.p.d(-435094665, new JoinButtonLambda(2, this.state8), sheetState), sheetState, 805306368, 494);
        } else {
            sheetState.V();
        }

        return oj.a0_2.a;
    }
}
