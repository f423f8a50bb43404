package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatThread
import app.chat.GroupAvatarCache
import app.chat.GroupDetails
import app.chat.GroupInfo
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/** A group's avatar: the picture cached under its room id ([GroupAvatarCache]), else its name's first letter. */
class GroupAvatar(val roomId: String, val name: String)

/** The avatar of a group's chat, as the group header reads it. */
val GroupDetails.avatar: GroupAvatar get() = GroupAvatar(id, group?.name.orEmpty())

/** Whether this phone's user may edit the group: any role but a plain member ([GroupInfo.isNonMember]). */
fun GroupInfo.isAdmin(): Boolean = isNonMember()

/** The group header's (`ScreenContentLambda` variant 0) avatar and edit-button contents, in lowered form. */
object GroupComposables {
    /** The round avatar, [size] dp wide, its letter [textSize] sp. */
    @JvmStatic
    fun avatar(avatar: GroupAvatar, size: Int, textSize: Float, composer: Composer, changed: Int) {
        (avatarContent as ComposableLambda).invoke(avatar, size, textSize, composer, 0)
    }

    private val avatarContent: @Composable (GroupAvatar, Int, Float) -> Unit = { avatar, size, textSize ->
        val context = LocalContext.current
        val bitmap = remember(avatar.roomId) { GroupAvatarCache.load(context, avatar.roomId) }
        Box(
            Modifier.size(size.dp).clip(CircleShape).background(ThemeColors.cardBackground()),
            contentAlignment = Alignment.Center,
        ) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), null, Modifier.size(size.dp), contentScale = ContentScale.Crop)
            } else {
                Text(avatar.name.trim().take(1).uppercase(), color = ThemeColors.primaryText, fontSize = textSize.sp)
            }
        }
    }

    @JvmField
    val editNameIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, StringResources.get(R.string.rename_group), tint = ThemeColors.primaryText)
    }

    @JvmField
    val editDescriptionIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, StringResources.get(R.string.edit_group_description), tint = ThemeColors.primaryText)
    }
}

/**
 * An admin's edit button in the group header (`ScreenContentLambda` 0): the first commit's
 * [SetFieldValueAction], the group's name (mode 0) or description (mode 1) into the value cell, then the editing flag set.
 */
typealias GroupEditAction = SetFieldValueAction

/**
 * The switches' change handlers over one state, by kind (25: the quick-unlock opt-in; 26: the
 * conversation's join requests banner, which opens the members' panel).
 */
class StateToggle(private val kind: Int, private val state: androidx.compose.runtime.MutableState<*>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        when (kind) {
            25, 26 -> (state as androidx.compose.runtime.MutableState<Boolean>).value = checked
            else -> throw IllegalArgumentException("StateToggle kind $kind")
        }
    }
}
