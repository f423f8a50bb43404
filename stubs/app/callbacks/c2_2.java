// Alias of androidx.compose.runtime.ScopeUpdateScope (build/aliases/compose-runtime.txt): lowered
// code sets the restart block as field d, which the build turns into updateScope(block).
package app.callbacks;

@SuppressWarnings("rawtypes")
public abstract class c2_2 extends c2.c2_2 {
    public kotlin.jvm.functions.Function2 d;
}
