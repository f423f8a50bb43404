// Alias of media3's Assertions (build/aliases/media3.txt) under the package BitReaderUtil names:
// checkArgument throws IllegalArgumentException when the condition is false. This declaration never runs.
package app.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        throw new UnsupportedOperationException();
    }
}
