// The facade of SettingsScreenKt.kt under the name its Java callers use: the Kotlin file compiles
// to SettingsScreenKtKt, and build/aliases/app.txt renames this name to it (the class file is
// dropped); the composable contents read as its fields are app.account.SettingsContents'.
package app.account;

public final class SettingsScreenKt {
    public static bk.o topBarTitle, backIcon, centeredTopBarTitle, centeredBackIcon, secondTopBarTitle, secondBackIcon;
    // text-button contents (a row scope's): SettingsContents' RowScope labels
    public static kotlin.jvm.functions.Function3 textButtonContent, activityActionButtonLabel, secondActivityActionButtonLabel, thirdActivityActionButtonLabel;
    // StateContentLambda's action and dismiss buttons and GroupCreationContent's last text button: SettingsContents' RowScope labels
    public static kotlin.jvm.functions.Function3 actionButtonLabel, secondActionButtonLabel, thirdActionButtonLabel, clearButtonLabel,
            secondClearButtonLabel, closeButtonLabel, secondCloseButtonLabel, thirdCloseButtonLabel, fourthCloseButtonLabel, settingsLambda3;

    private SettingsScreenKt() {
    }

    public static void ModalSheets(bk.a_2 onBack, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    // ScreenContentLambda variant 7's name for SecurityTipsScreen (renamed to it: build/aliases/app.txt)
    public static void AboutScreen(bk.a_2 onBack, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void SettingsScreen(bk.a_2 onSecurityNotes, bk.a_2 onMyNickname, bk.a_2 onChatTransfer, bk.a_2 onEmergency,
            bk.a_2 onBack, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void SettingsItem(b3.f_2 image, String title, boolean enabled, String text, bk.a_2 onClick,
            c2.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static void SettingsRow(String title, kotlin.jvm.functions.Function0 onClick, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
