// Members of Compose's text layout under the R8 names ChatActionLambda's copied cursor code reads:
// TextLayoutResult a (layoutInput), b (getBoundingBox); TextLayoutInput a (text); AnnotatedString
// s (text). Hand on to the library's own.
package app.call

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)
internal val TextLayoutInput.a: AnnotatedString get() = text
internal val AnnotatedString.s: String get() = text
