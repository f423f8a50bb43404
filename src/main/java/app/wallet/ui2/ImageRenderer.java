/*
 * Captures an alpha, a Bitmap and a boolean, then draws them through ChatComposables.UserAvatar
 * using the c2.r_2 passed as the first argument. It returns Unit and ignores the second argument.
 */
package app.wallet.ui2;

import android.graphics.Bitmap;

import kotlin.Unit;

public final class ImageRenderer implements kotlin.jvm.functions.Function2 {
    public final float alpha;
    public final Bitmap value;
    public final boolean sub;
    public ImageRenderer(float alpha, Bitmap value, boolean sub, int flags) {
        this.alpha = alpha; this.value = value; this.sub = sub;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        // The last argument is always built from the constant 7, regardless of the flags passed to
        // the constructor.
        ChatComposables.UserAvatar(alpha, value, sub, composer, c2.b0_2.v(7));
        return Unit.INSTANCE;
    }
}
