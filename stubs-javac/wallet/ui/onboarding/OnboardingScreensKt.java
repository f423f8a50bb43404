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
}
