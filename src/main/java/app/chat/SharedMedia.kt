package app.chat

import android.content.Context
import android.net.Uri
import app.wallet.ui2.MediaHelper
import app.wallet.ui2.PickedFile

/** Why a shared file is not sent to a chat (`sendMediaCoroutine`): over 50 MiB, or over 20 MiB for a group of more than 100. */
sealed class MediaLimitError : Exception() {
    object TooLarge : MediaLimitError()
    object TooLargeForGroup : MediaLimitError()
}

/** The shared file at [uri] read for sending ([MediaHelper.resolveMedia]: pictures and videos made smaller); null when unreadable. */
suspend fun loadSharedMedia(context: Context, uri: Uri): PickedFile? = MediaHelper.resolveMedia(context, uri)
