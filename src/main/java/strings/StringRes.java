package strings;

/**
 * Another name of app.resources.StringResources, the app's string lookup: the build renames it to
 * that class (build/aliases/app.txt), so this body never runs.
 */
public final class StringRes {
    private StringRes() {
    }

    public static String get(int id, Object... args) {
        return null;
    }
}
