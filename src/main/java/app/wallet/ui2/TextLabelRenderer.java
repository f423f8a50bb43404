/*
 * When invoked with a c2.r_2 first argument, it passes the captured strings and float to
 * ChatComposables.InboxAvatar and returns Unit.
 */
package app.wallet.ui2;

import kotlin.Unit;

// Captures two Strings and a float for a two-String+float renderer call.
public final class TextLabelRenderer implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String input;
    public final float size;
    public TextLabelRenderer(String text, String input, float size, int flags) {
        this.text = text; this.input = input; this.size = size;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        // The final argument always comes from the constant 385, and the constructor's flags
        // parameter plays no part in it.
        ChatComposables.InboxAvatar(text, input, size, composer, c2.b0_2.v(385));
        return Unit.INSTANCE;
    }
}
