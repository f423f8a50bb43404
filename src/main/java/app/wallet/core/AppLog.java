package app.wallet.core;

/**
 * Another name of app.chat.AppLog, the app's diagnostic log: the build renames it to that object
 * (build/aliases/app.txt), so this body never runs.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String msg) {
    }
}
