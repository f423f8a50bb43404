// Alias of c2.b0_2 (build/aliases/compose-runtime.txt), the compose runtime helpers. g is declared
// again with this package's MutableState alias, the type AppScreens stores it under.
package app.callbacks;

public final class b0_2 extends c2.b0_2 {
    /** collectAsState(stateFlow), as c2.b0_2.g */
    @SuppressWarnings("rawtypes")
    public static CollectedState g(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return null;
    }
}
