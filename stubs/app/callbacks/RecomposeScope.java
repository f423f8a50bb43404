// Alias of androidx.compose.runtime.ScopeUpdateScope (build/aliases/compose-runtime.txt): lowered
// code sets the restart block as field block, which the build turns into updateScope(block).
package app.callbacks;

@SuppressWarnings("rawtypes")
public abstract class RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 block;
}
