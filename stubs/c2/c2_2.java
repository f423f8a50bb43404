// Alias of androidx.compose.runtime.ScopeUpdateScope (build/aliases/compose-runtime.txt): lowered
// code sets the restart block as field d, which the build turns into updateScope(block).
package c2;

@SuppressWarnings("rawtypes")
public abstract class c2_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 d;
}
