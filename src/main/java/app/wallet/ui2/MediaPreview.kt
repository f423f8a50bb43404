@file:JvmName("MediaPreviewKt")

package app.wallet.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The media preview's file facade as ComposeScreen calls it. Kind 26 is showBackScreen's restart
// block; nothing composes it first or tells what it held, so it composes nothing.
fun showBackScreen(onBack: () -> Unit, composer: Composer, changed: Int) {}

/**
 * The message menu's quick reactions, in the row's order (the zoom and message-select actions read
 * the field; the tree shows no set, so the common six).
 */
@JvmField
val quickReactions: List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** Sets a flag state to [value] (the preview's dialogs open and close through it). */
fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/**
 * A media message's preview ([ScreenRenderer] restarts it): the picture [thumbnail] (JPEG or PNG
 * bytes) [size] dp wide, clipped to [shape], with the play mark and the length when it is a video
 * ([durationSeconds]); without a picture the [label] (the file's name) on a plain tile. Tap and
 * long press go to [onClick] and [onLongClick].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun mediaPreview(
    thumbnail: ByteArray?,
    durationSeconds: Int?,
    size: Int,
    label: String?,
    shape: app.geometry.CornerSpec,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (previewContent(thumbnail, durationSeconds, size, label, shape as Any as androidx.compose.ui.graphics.Shape, onClick, onLongClick)
        as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private fun previewContent(
    thumbnail: ByteArray?,
    durationSeconds: Int?,
    size: Int,
    label: String?,
    shape: androidx.compose.ui.graphics.Shape,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): @androidx.compose.runtime.Composable () -> Unit = {
    val bitmap = androidx.compose.runtime.remember(thumbnail) {
        thumbnail?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
    }
    Box(
        Modifier.size(size.dp).clip(shape).background(app.ui2.ThemeColors.card)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(label.orEmpty(), Modifier.padding(8.dp), color = app.ui2.ThemeColors.primaryText, fontSize = 13.sp, maxLines = 3)
        }
        if (durationSeconds != null) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(36.dp), tint = Color.White)
            Text(
                "%d:%02d".format(durationSeconds / 60, durationSeconds % 60),
                Modifier.align(Alignment.BottomEnd).padding(6.dp),
                color = Color.White,
                fontSize = 11.sp,
            )
        }
    }
}
