// Alias of androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt).
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface i1_2 extends c2.i1_2, d3_2 {
}
