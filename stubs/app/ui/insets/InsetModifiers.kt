// R8's outline of foundation-layout's `wrapContentWidth()` under the name the chat menu's caption
// calls it by (`ChatMenuContent` case 11: full width, then this, then padding); hands on to
// layout.InsetsPadding, the same outline.
package app.ui.insets

import androidx.compose.ui.Modifier
import layout.InsetsPadding

object InsetModifiers {
    @JvmStatic fun withInsets(modifier: Modifier): Modifier = InsetsPadding.padInsets(modifier)
}
