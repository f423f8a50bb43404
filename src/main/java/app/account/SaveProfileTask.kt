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

/**
 * [saveProfileTask] as the launch block the profile form's save (MediaStateActions kind 1) builds:
 * the typed fields, the picked avatar or its removal, what runs once saved and the saving flag
 * (R8's completion last).
 */
class SaveProfileTask(
    private val appContext: Context,
    private val nickname: String,
    private val location: String,
    private val bio: String,
    private val locationDetail: String,
    private val avatarUri: Uri?,
    private val removeAvatar: Boolean,
    private val onSave: () -> Unit,
    private val savingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveProfileTask(
        appContext, nickname, location, bio, locationDetail, avatarUri, removeAvatar, onSave, savingState as MutableState<Boolean>,
    )
}
