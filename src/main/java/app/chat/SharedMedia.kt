package app.chat

import android.content.Context
import android.net.Uri
import app.wallet.ui2.MediaHelper
import app.wallet.ui2.PickedFile
import cc.solulu.wallet.R

/**
 * Why a shared file is not sent to a chat (`sendMediaCoroutine`): over 50 MiB, or over 20 MiB for a
 * group of more than 100. The codes (the texts) of the composer's same limits, [TooLargeStatus] and
 * [NeedsMembershipStatus].
 */
sealed class MediaLimitError(code: Int) : CodedException2(code) {
    object TooLarge : MediaLimitError(R.string.media_too_large)
    object TooLargeForGroup : MediaLimitError(R.string.media_needs_membership)
}

/** The shared file at [uri] read for sending ([MediaHelper.resolveMedia]: pictures and videos made smaller); null when unreadable. */
suspend fun loadSharedMedia(context: Context, uri: Uri): PickedFile? = MediaHelper.resolveMedia(context, uri)
