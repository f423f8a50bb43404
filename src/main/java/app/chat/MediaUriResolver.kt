package app.chat

import android.content.Context
import android.net.Uri
import app.wallet.ui2.MediaHelper
import app.wallet.ui2.PickedFile
import app.call.n2_2
import li.y_2

/**
 * Microphone toggling for calls and resolution of picked media.
 */
object MediaUriResolver {

    /**
     * Turns the microphone off when [muted] and on otherwise, ignoring failures,
     * then publishes the muted state.
     */
    suspend fun setMicrophone(muted: Boolean, room: n2_2) {
        // The second argument is "enabled", the opposite of muted. A failed toggle is ignored, and
        // the muted state is published anyway.
        runCatching { room.C.E(y_2.MICROPHONE, !muted) }
        CallManager.isMuted.value = muted
    }

    /**
     * Resolves [uri] to a picked file: as a plain file when [asFile], otherwise by MIME type;
     * an unknown type is tried as an image first, then as a video.
     */
    suspend fun resolveMedia(asFile: Boolean, ctx: Context, uri: Uri): PickedFile? {
        if (asFile) return MediaHelper.pickAsFile(ctx, uri)
        // A null MIME type becomes "", which takes the fallback branch.
        val type = ctx.contentResolver.getType(uri) ?: ""
        return if (type.startsWith("video/")) {
            MediaHelper.loadVideo(ctx, uri)
        } else if (type.startsWith("image/")) {
            MediaHelper.loadImage(ctx, uri)
        } else {
            // Image loading is tried first, and video only when it returns null.
            MediaHelper.loadImage(ctx, uri) ?: MediaHelper.loadVideo(ctx, uri)
        }
    }
}
