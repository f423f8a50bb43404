// The facade of AccountScreens.kt under the name its Java callers use: the Kotlin file compiles to
// AccountScreensKt, and build/aliases/app.txt renames this name to it (the class file is dropped).
package app.account;

public final class AccountScreens {
    private AccountScreens() {
    }

    public static void AccountScreen(bk.a_2 onBack, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void InputField(String value, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onValueChange, String label, boolean singleLine, float minHeight,
            c2.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** SearchablePicker (title, items, selected, onSelect, onDismiss), as ComposeBranchLambda 6 restarts it (build/aliases/app.txt). */
    public static void AccountSelector(String title, java.util.List items, String selected, bk.l_2 onSelect, bk.a_2 onDismiss, c2.r_2 composer,
            int changed) {
        throw new UnsupportedOperationException();
    }

    public static void LabeledAction(String label, String value, bk.a_2 onClick, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
