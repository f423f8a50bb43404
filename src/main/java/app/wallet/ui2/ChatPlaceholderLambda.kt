/*
 * Supplies two composable pieces for a chat text field, both reading one shared text state owned
 * by the caller. invoke wraps the field's content in a Box and, while that text is empty, draws a
 * hint whose text and layout depend on variant. Item draws a short line under the field that shows
 * the state's text when set, or a default prompt otherwise.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.localizedString
import app.theme.HighlightColor
import cc.solulu.wallet.R

class ChatPlaceholderLambda(
    private val variant: Int,
    private val color: Color,
    private val textState: MutableState<String?>,
) {
    // Placeholder shown behind an empty text field: 0 local-only hint, 1 wallet address, otherwise search.
    @Composable()
    operator fun invoke(content: @Composable () -> Unit) {
        when (variant) {
            // Only variant 0 fills the width with a 48dp minimum height and padding; the hint is
            // drawn before content, so the field paints over it.
            0 -> Box(modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp).padding(horizontal = 16.dp, vertical = 12.dp), contentAlignment = Alignment.Center) {
                // The text must be non-null here, since null throws, while Item treats null as the
                // normal case.
                if (textState.value!!.isEmpty()) {
                    Text(text = localizedString(R.string.stays_on_your_phone_only), color = color, fontSize = 16.sp)
                }
                content()
            }
            1 -> Box(contentAlignment = Alignment.Center) {
                if (textState.value!!.isEmpty()) {
                    Text(text = localizedString(R.string.enter_wallet_address), color = color, fontSize = 15.sp, fontFamily = c4.r_2.c, maxLines = 1)
                }
                content()
            }
            else -> Box(contentAlignment = Alignment.Center) {
                if (textState.value!!.isEmpty()) {
                    Text(text = localizedString(R.string.search), color = color, fontSize = 16.sp)
                }
                content()
            }
        }
    }

    @Composable()
    fun LazyItemScope.Item() {
        val value = textState.value
        // Any non-null value, even an empty string, switches to HighlightColor; an empty string
        // then shows a blank line in that color.
        Text(text = value ?: localizedString(R.string.they_need_solulu_chat), modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), color = if (textState.value != null) HighlightColor else color, fontSize = 13.sp)
    }
}
