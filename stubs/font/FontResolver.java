// Alias of Compose text's FontFamily.Resolver (build/aliases/compose-text.txt): resolve with the
// style and synthesis as their packed ints (resolve-DPcqOEQ). This declaration never runs.
package font;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;

public interface FontResolver {
    State<Object> resolve(FontFamily family, FontWeight weight, int style, int synthesis);
}
