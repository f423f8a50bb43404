// Alias of androidx.appcompat.widget.TintTypedArray (build/aliases/compose-runtime.txt): R is
// obtainStyledAttributes (through lb.TintArrays.obtain, its arguments in R8's order), X the wrapped
// TypedArray (getWrappedTypeArray), B getColorStateList, V recycle. This declaration never runs.
package lb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public class e_2 {
    public android.content.res.TypedArray X;

    public static e_2 R(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return null;
    }

    public ColorStateList B(int index) {
        return null;
    }

    public void V() {
    }
}
