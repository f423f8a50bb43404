// Alias of runtime-saveable's SaveableStateRegistry.Entry (build/aliases/compose-ui.txt): G() is
// its unregister(). Never runs.
package app.media;

public interface g0_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
    void G();
}
