package common;

/**
 * Another name of app.ui3.AppLog: the build renames it to that object (build/aliases/app.txt), so
 * this body never runs.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String msg, Object... args) {
    }
}
