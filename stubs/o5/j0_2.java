// androidx.core's ViewCompat.saveAttributeDataForStyleable under its R8 name (defStyleRes 0, which
// R8 folded in): hands on to it.
package o5;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class j0_2 {
    private j0_2() {
    }

    public static void l(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr) {
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, t, defStyleAttr, 0);
    }
}
