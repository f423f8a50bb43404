// Alias of Compose text's TypefaceResult.Immutable (build/aliases/compose-text.txt), a resolved
// typeface that no longer changes. This declaration never runs.
package font;

import androidx.compose.runtime.State;

public abstract class FontResolveResult implements State<Object> {
    private FontResolveResult() {
    }

    @Override
    public Object getValue() {
        return null;
    }
}
