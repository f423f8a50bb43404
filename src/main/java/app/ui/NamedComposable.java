/*
 * Passes a label, an enabled flag and a Function0 to one of two row helpers, chosen by kind.
 */
package app.ui;

import functions.Function0;
import functions.Function2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;

import app.wallet.ui2.PreferenceUtils;

import lang.Unit;

public final class NamedComposable implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 content;

    /**
     * i is ignored and i2 becomes kind; any value other than 0 selects the PreferenceUtils row.
     */
    public NamedComposable(String str, boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.enabled = z;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int changedFlags = ComposeUpdater.changedFlags(1);
                WalletComposables.selectableRow(label, enabled, content, composer, changedFlags);
                break;
            default:
                int changedFlags2 = ComposeUpdater.changedFlags(385);
                PreferenceUtils.showRow(label, enabled, content, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
