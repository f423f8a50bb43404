// Alias of androidx.compose.runtime.MutableState under the name app/ui's lowered composables and
// the click actions they build give it (build/aliases/compose-runtime.txt).
package app.callbacks;

public interface MutableStateHolder extends androidx.compose.runtime.MutableState<Object> {
}
