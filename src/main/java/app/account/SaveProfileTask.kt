package app.account

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2

internal suspend fun saveProfileTask(
    appContext: Context,
    nickname: String,
    location: String,
    bio: String,
    locationDetail: String,
    avatarUri: Uri?,
    removeAvatar: Boolean,
    onSave: () -> Unit,
    savingState: MutableState<Boolean>
) {
    ChatStore2.updateProfile(appContext, nickname, location, bio, locationDetail, avatarUri, removeAvatar)
    // Reached only after updateProfile returns; if it throws, saving stays true and onSave is
    // skipped.
    savingState.value = false
    onSave()
}
