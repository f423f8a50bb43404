// The facade of RedPacketCardKt.kt under the name its Java callers use: the Kotlin file compiles to
// RedPacketCardKtKt, and build/aliases/app.txt renames this name to it and InfoRow to its
// value-class-mangled name (the class file is dropped).
package app.wallet.ui2;

public final class RedPacketCardKt {
    private RedPacketCardKt() {
    }

    public static void InfoRow(String label, String value, String caption, long valueColor, c2.r_2 composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException();
    }

    public static void ClaimDialog(app.chat.RedPacketCard card, boolean exclusive, String senderInboxId, String senderAddress,
            kotlin.jvm.functions.Function0 onDismiss, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void SectionHeader(String title, String subtitle, app.support.j_2 content, c2.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static void RedPacketCard(app.chat.RedPacketCard card, boolean exclusive, String senderInboxId,
            String senderAddress, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
