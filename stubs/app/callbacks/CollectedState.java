// Alias of androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt): the state
// collectAsState gives, under both MutableState aliases (c2.i1_2 and this package's i1_2), as
// app.callbacks.b0_2.g returns it.
package app.callbacks;

@SuppressWarnings("rawtypes")
public interface CollectedState extends c2.i1_2, i1_2 {
}
