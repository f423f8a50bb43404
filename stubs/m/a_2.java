// AppCompat's R.styleable.CompoundButton (android:button, buttonCompat, buttonTint, buttonTintMode)
// under its R8 name. The app's resources don't carry AppCompat's own attributes, so buttonCompat and
// the two tints are the framework's button, buttonTint and buttonTintMode (same meaning).
package m;

public final class a_2 {
    private a_2() {
    }

    public static final int[] m = {
        android.R.attr.button, android.R.attr.button, android.R.attr.buttonTint, android.R.attr.buttonTintMode,
    };
}
