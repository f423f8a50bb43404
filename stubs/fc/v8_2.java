// Alias of kotlin.ResultKt (build/aliases/compose-ui.txt): a(exception) is createFailure, the
// failed Result value a continuation resumes with; b(result) is throwOnFailure. Never runs.
package fc;

public class v8_2 {
    /** createFailure */
    public static Object a(Throwable exception) {
        return null;
    }

    /** throwOnFailure */
    public static void b(Object result) {
    }
}
