/*
 * Two message checks: a null object throws NullPointerException, and a false condition throws
 * RuntimeException, each carrying the given message.
 */
package app.util;

public abstract class Preconditions {
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            throw new RuntimeException(str);
        }
    }
}
