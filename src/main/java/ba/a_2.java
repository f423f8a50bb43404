package ba;

/**
 * Another name of app.ui2.ThemeColors, the app's colours, under its R8 name (b is the screen
 * background the lowered top bars take as their container colour, ThemeColors.current): the build
 * renames it to that class (build/aliases/app.txt), so this body never runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static long b() {
        return 0L;
    }
}
