package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backhandler.ClickHandler
import app.ui2.ThemeColors

/** The profile form's buttons' shape. */
val ProfileButtonShape = RoundedCornerShape(12.dp)

/** Opens the avatar picker on pictures. */
fun ClickHandler.launch() = launch("image/*")

/** A field's label above its card. */
@Composable
fun ProfileSectionLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp, top = 14.dp, bottom = 6.dp),
        color = ThemeColors.secondaryText,
        fontSize = 13.sp,
    )
}

/** The card a field's input sits on. */
@Composable
fun ProfileFieldCard(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.card)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        content()
    }
}

/** The note under a field: a counter or hint, red when it tells of an error. */
@Composable
fun ProfileHelperText(text: String, isError: Boolean = false) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp, top = 4.dp),
        color = if (isError) Color(ThemeColors.error().toULong()) else ThemeColors.secondaryText,
        fontSize = 12.sp,
    )
}
