package o9;

/**
 * Another name of app.resources.StringResources, the app's string lookup, under its R8 name (b is
 * the lookup, plain or with format arguments): the build renames it to that class
 * (build/aliases/app.txt), so this body never runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static String b(int id) {
        return null;
    }

    /** The lookup with format arguments (StringResources.get). */
    public static String b(int id, Object... args) {
        return null;
    }
}
