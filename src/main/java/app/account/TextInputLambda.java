/*
 * Replays one AccountScreens.InputField call with the text, change callback, label, numberOnly
 * flag, width and two flag ints captured at construction, each time the bk.o callback runs.
 */
package app.account;

import app.callbacks.b0_2;

import oj.a0_2;

public final class TextInputLambda implements bk.o {
    public final String text;
    public final bk.l_2 onValueChange;
    public final String label;
    public final boolean numberOnly;
    public final float width;
    public final int $changed;
    public final int $default;

    public TextInputLambda(String text, bk.l_2 onValueChange, String label, boolean numberOnly, float width, int $changed, int $default) {
        this.text = text; this.onValueChange = onValueChange; this.label = label; this.numberOnly = numberOnly; this.width = width; this.$changed = $changed; this.$default = $default; }

    @Override public Object invoke(Object p1, Object p2) {
        final c2.r_2 $composer = (c2.r_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored $changed is set before b0_2.v is called; for example, 0 becomes 1.
        final int $changed = b0_2.v(this.$changed | 1);
        AccountScreens.InputField(text, onValueChange, label, numberOnly, width, $composer, $changed, $default);
        return a0_2.a;
    }
}
