package app.wallet.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.avatarFile
import app.ui2.ThemeColors

/**
 * The profile form's avatar, [size] dp round: the picture just picked, else (unless [removed]) the
 * own avatar saved on this phone ([avatarFile]), else an empty circle.
 */
@Composable
fun ProfileAvatar(size: Int, picked: Bitmap?, removed: Boolean) {
    if (picked != null) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(ThemeColors.cardBackground())) {
            Image(picked.asImageBitmap(), null, Modifier.size(size.dp), contentScale = ContentScale.Crop)
        }
    } else {
        val saved = if (removed) null else avatarFile(LocalContext.current).path
        ChatComposables.Avatar(saved, "", size.dp)
    }
}
