// Alias of kotlin.ResultKt under a readable name (build/aliases/kotlin.txt): throwOnFailure(result)
// throws the failure a resumed suspend step carries. Never runs.
package app.ui.extras;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
    }
}
