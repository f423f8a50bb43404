// The facade of OnboardingScreensKt.kt under the name its Java callers use: the Kotlin file
// compiles to OnboardingScreensKtKt, and build/aliases/app.txt renames this name to it (the class
// file is dropped); the top-bar contents read as its fields are app.wallet.ui3.OnboardingContents'.
package wallet.ui.onboarding;

public final class OnboardingScreensKt {
    public static bk.o titleLambda, applyLockState;

    private OnboardingScreensKt() {
    }

    public static void backupRecoveryPhraseScreen(bk.a_2 onDone, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** onboardingScreen (onCreate, onImport), as ActionDispatchLambda mode 1 restarts it (build/aliases/app.txt). */
    public static void cachedLambda11(kotlin.jvm.functions.Function0 onCreate, kotlin.jvm.functions.Function0 onImport, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** settingsRow (icon, label, onClick), as app.support.DispatchLambda's last case restarts it (build/aliases/app.txt). */
    public static void showOnboardingStep(b3.f_2 icon, String label, bk.a_2 onClick, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** importWalletScreen (onBack, onImported), as ActionDispatchLambda's other modes restart it (build/aliases/app.txt). */
    public static void cachedLambda4(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onImported, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
