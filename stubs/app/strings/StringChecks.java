// Another name of kotlin.text.StringsKt (isBlank; build/aliases/kotlin.txt). This declaration never runs.
package app.strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        throw new UnsupportedOperationException();
    }
}
