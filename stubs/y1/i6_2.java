// Alias of androidx.compose.ui.graphics.ColorProducer (build/aliases/material-nav.txt), as the text
// field's background (drawWithCache) reads it: a() is its invoke, the colour as a packed long. This
// declaration never runs.
package y1;

public interface i6_2 {
    long a();
}
