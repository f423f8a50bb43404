// material3's Text and TextButton as some lowered Kotlin files call them, as functions named after
// the readable classes (AppButton(...), BottomSheetHost(...)); each hands on to the y1 stand-in,
// which reaches material3's own with the caller's default mask.
@file:JvmName("Ui5Functions")

package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Text(text, modifier, color, fontSize, ..., style) */
fun AppButton(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) = y1.t6_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
)

/** TextButton(onClick, modifier, enabled, content) */
fun BottomSheetHost(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    content: Any?, composer: Composer, changed: Int, defaults: Int,
) = y1.r4_2.g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)
