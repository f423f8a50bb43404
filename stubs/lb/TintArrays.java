// The TintTypedArray members lb.e_2 (its alias) sends here: obtainStyledAttributes in R8's argument
// order, and the wrapped TypedArray R8 reads as a field.
package lb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class TintArrays {
    private TintArrays() {
    }

    public static TintTypedArray obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }

    public static TypedArray wrapped(TintTypedArray array) {
        return array.getWrappedTypeArray();
    }
}
