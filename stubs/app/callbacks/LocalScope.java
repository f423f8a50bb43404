// Alias of androidx.compose.runtime.PersistentCompositionLocalMap (build/aliases/compose-runtime.txt):
// the locals a MessageActions value holder resolves against.
package app.callbacks;

public interface LocalScope extends androidx.compose.runtime.PersistentCompositionLocalMap {
}
