// AppCompat's AppCompatResources.getDrawable under the name CompoundButtonHelper calls: hands on to it.
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
