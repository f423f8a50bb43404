// AppCompat's DrawableUtils.parseTintMode (the tint mode attribute's value to a PorterDuff mode)
// under its R8 name: hands on to it.
package s;

import android.graphics.PorterDuff;

public final class h1 {
    private h1() {
    }

    public static PorterDuff.Mode b(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}
