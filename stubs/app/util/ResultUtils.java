// Alias of kotlin.ResultKt (build/aliases/compose-ui.txt): wrapFailure(exception) is createFailure,
// the failed Result value. Never runs.
package app.util;

public final class ResultUtils {
    public static Object wrapFailure(Throwable exception) {
        return null;
    }
}
