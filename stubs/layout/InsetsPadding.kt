// R8's outline of foundation-layout's `wrapContentWidth()` (default alignment: centred across the
// width the modifier before it fills), the one-argument call between a full-width modifier and its
// padding in the call notice's bubble (`ButtonContent` variant 12); hands on to foundation-layout.
package layout

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier

object InsetsPadding {
    @JvmStatic fun padInsets(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
