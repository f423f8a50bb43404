/*
 * Packs the arguments for one of two composables into a single bk.o. Kind 0 passes two strings and
 * a flag to WalletComposables.ShowToggledRow. Kind 1 passes a CallLog, a flag and a dismiss
 * callback to ChatComposables.CallErrorBanner. Both constructors reuse the same Object slots, so
 * invoke must cast label and onToggle according to kind.
 */
package app.signing;

import app.chat.CallLog;

import app.wallet.ui2.ChatComposables;

public final class ComposeLambdaD implements bk.o {

    public final int kind; // which construction pattern
    public final Object label;
    public final Object onToggle;
    public final boolean stateValue;
    public final int changed;

    public ComposeLambdaD(String desc, String on, boolean z, int i, int i2) {
        this.kind = 0;
        this.label = desc;
        this.onToggle = on;
        this.stateValue = z;
        this.changed = i2;
    }

    public ComposeLambdaD(CallLog errorMsg, boolean visible, bk.a_2 onDismiss, int changed) {
        this.kind = 1;
        this.label = errorMsg;
        this.stateValue = visible;
        this.onToggle = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                String string2 = (String) label;
                String string3 = (String) onToggle;
                c2.r_2 composer2 = (c2.r_2) composer;
                ((Integer) changed).getClass();
                // Kind 0 passes a fixed 1 through c2.b0_2.v and hands the captured changed over as
                // a separate trailing argument, unlike kind 1, which ORs 1 into it.
                int v = c2.b0_2.v(1);
                WalletComposables.ShowToggledRow(string2, string3, stateValue, composer2, v, this.changed);
                break;
            }
            default: {
                CallLog errorMsg = (CallLog) label;
                bk.a_2 onDismiss = (bk.a_2) onToggle;
                c2.r_2 composer2 = (c2.r_2) composer;
                ((Integer) changed).intValue();
                int v = c2.b0_2.v(this.changed | 1);
                ChatComposables.CallErrorBanner(errorMsg, stateValue, onDismiss, composer2, v);
                break;
            }
        }
        return oj.a0_2.a;
    }
}
