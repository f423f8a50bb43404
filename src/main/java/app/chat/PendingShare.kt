package app.chat

import android.net.Uri

/** What was shared into the app to send to chats (`ChatStore2.pendingShare`): a file at [uri], or with none, [text]. */
data class PendingShare(val uri: Uri?, val text: String?)
