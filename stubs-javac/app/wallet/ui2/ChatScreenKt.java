// The facade of ChatScreenKt.kt under the name its Java callers use: the Kotlin file compiles to
// ChatScreenKtKt, and build/aliases/app.txt renames this name to it (the class file is dropped).
package app.wallet.ui2;

public final class ChatScreenKt {
    private ChatScreenKt() {
    }

    public static void ConversationScreen(String address, String threadId, boolean showBack, functions.Function0 onBack,
            functions.Function1 onOpenTxHistory, functions.Function1 onOpenChat, functions.Function0 onConversationEnded,
            app.callbacks.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void AvatarRow(b3.f_2 icon, String label, boolean destructive, boolean enabled, functions.Function0 onClick,
            c2.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static void SectionTitle(String title, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
