package app.wallet.ui2

import app.chat.PendingShare
import java.io.File

/** [PickedFile]'s fields under the names the share send (`sendMediaCoroutine`) reads. */
val PickedFile.bytes: ByteArray get() = data
val PickedFile.fileName: String get() = filename
val PickedFile.thumbnail: ByteArray? get() = thumbnailJpeg
val PickedFile.durationMs: Int? get() = durationSeconds?.let { it * 1000 }

/** After the share is sent: the app's own copy of a shared file (a `file:` address) is deleted; a `content:` one belongs to the app that shared it. */
fun releaseShare(share: PendingShare) {
    val uri = share.uri ?: return
    if (uri.scheme == "file") uri.path?.let { File(it).delete() }
}
