// Alias of androidx.compose.runtime.State (build/aliases/compose-runtime.txt).
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface d3_2 extends c2.d3_2 {
}
