package app.wallet.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.avatarFile

/**
 * The profile form's avatar, [size] dp round: the picture just picked, else (unless [removed]) the
 * own avatar saved on this phone ([avatarFile]), else an empty circle.
 */
@Composable
fun ProfileAvatar(size: Int, picked: Bitmap?, removed: Boolean) {
    if (picked != null) {
        ChatComposables.UserAvatar(size.toFloat(), picked, false)
    } else {
        val saved = if (removed) null else avatarFile(LocalContext.current).path
        ChatComposables.Avatar(saved, "", size.dp)
    }
}
