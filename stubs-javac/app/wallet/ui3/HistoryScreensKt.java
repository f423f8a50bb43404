// The facade of HistoryScreensKt.kt under the name its Java callers use: the Kotlin file compiles
// to HistoryScreensKtKt, and build/aliases/app.txt renames this name to it (the class file is dropped).
package app.wallet.ui3;

public final class HistoryScreensKt {
    private HistoryScreensKt() {
    }

    public static void HistoryScaffold(bk.a_2 onBack, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
