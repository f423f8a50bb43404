// Alias of Compose UI's InsetsListener (build/aliases/compose-layout.txt): valuesByRuler is its
// insetsValues map (ruler set to RulerInsets). This declaration never runs.
package app.layout;

public final class RulerValuesHolder {
    private RulerValuesHolder() {
    }

    public androidx.collection.ScatterMap<Object, Object> getValuesByRuler() {
        return null;
    }
}
