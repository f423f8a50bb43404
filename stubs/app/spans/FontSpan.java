// Alias of Compose text's TypefaceSpan (build/aliases/compose-text.txt); the constructor's second
// argument is the kind R8 gave the merged span class (1: the typeface span), built by
// app.text.TextBridge.typefaceSpan. This declaration never runs.
package app.spans;

import android.graphics.Typeface;

public final class FontSpan {
    public FontSpan(Typeface typeface, int kind) {
    }
}
