// Members of Compose's text classes under the R8 names ChatActionLambda's copied cursor code reads
// (extensions, so in its package): TextLayoutResult a (layoutInput), b (getBoundingBox);
// TextLayoutInput a (text); AnnotatedString s (text); TextFieldValue b (its selection, packed as
// TextRange packs it: start in the high 32 bits); OffsetMapping r (originalToTransformed);
// BringIntoViewRequester a (bringIntoView). Hand on to the library's own.
package app.call

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)
internal val TextLayoutInput.a: AnnotatedString get() = text
internal val AnnotatedString.s: String get() = text
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
internal fun OffsetMapping.r(offset: Int): Int = originalToTransformed(offset)
internal suspend fun BringIntoViewRequester.a(rect: Rect?) = bringIntoView(rect)
