/*
 * Sends the share to the chosen threads one at a time inside a single suspend call and keeps a
 * "label i/n" progress string up to date. Each send is wrapped so that one failure does not stop
 * the rest. Once every thread has been tried, it releases and clears the pending share, clears the
 * status, and shows a summary toast.
 */
package app.wallet.ui2

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.ChatStore
import app.chat.ChatThread
import app.chat.MediaLimitError
import app.chat.PendingShare
import app.chat.loadSharedMedia
import app.i18n.Strings
import cc.solulu.wallet.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the pending share to every selected thread, then reports how many sends succeeded.
public suspend fun sendMediaCoroutine(
    scope: CoroutineScope,
    threads: List<ChatThread>,
    context: Context,
    onOpenChat: Function1<String, Unit>,
    statusText: MutableState<String?>,
    share: PendingShare,
) {
    // Counts only the sends that succeeded. Failures still advance position.
    var sent = 0
    var position = 0
    for (thread in threads) {
        // Position is one-based, so the first of three threads shows 1/3.
        position++
        statusText.value = Strings.get(R.string.media_sending) + " " + position + "/" + threads.size
        // runCatching catches every Throwable, including coroutine cancellation, so cancellation
        // has to be checked for separately below.
        val result = scope.runCatching {
            val uri = share.uri
            if (uri != null) {
                // Reading the media is moved to the IO dispatcher. A null result is turned into a
                // failure for this thread only.
                val media = withContext(Dispatchers.IO) { loadSharedMedia(context, uri) }
                    ?: throw IllegalStateException("unreadable")
                val size = media.bytes.size
                val memberCount = thread.group?.memberCount
                // 50 MiB hard limit; 20 MiB once a group has more than 100 members
                val limitError: MediaLimitError? = when {
                    // A file over 50 MiB is rejected for any thread. For example, a 60 MiB file
                    // gives TooLarge even in a one-to-one thread.
                    size > 52_428_800 -> MediaLimitError.TooLarge
                    // A 30 MiB file sent to a 150-member group gives TooLargeForGroup. Sent to a
                    // 100-member group it passes, because the rule needs more than 100 members.
                    memberCount != null -> if (memberCount > 100 && size > 20_971_520) MediaLimitError.TooLargeForGroup else null
                    else -> null
                }
                // Throwing inside runCatching turns the limit into a failed result for this
                // thread, and the loop moves on.
                if (limitError != null) throw limitError
                ChatStore.sendMedia(
                    context,
                    thread.id,
                    media.bytes,
                    media.fileName,
                    media.mimeType,
                    media.durationMs,
                    media.thumbnail,
                    null,
                    null,
                )
            } else {
                // A null text counts as empty, so a share with neither a uri nor text fails for
                // every thread.
                val text = (share.text ?: "").trim()
                if (text.isEmpty()) throw IllegalStateException("nothing to send")
                ChatStore.sendText(context, thread.id, text)
            }
            Unit
        }
        val error = result.exceptionOrNull()
        // Rethrowing cancellation stops the whole loop instead of logging it as an ordinary
        // failure.
        if (error is CancellationException) throw error
        if (error != null) {
            Log.w("SampleMedia", "share send failed: $error")
        }
        // A failed thread is only logged, never retried.
        if (result.isSuccess) {
            sent++
        }
    }
    // The share is released and cleared even when every send failed.
    releaseShare(share)
    ChatStore.pendingShare.value = null
    statusText.value = null
    // With 3 threads and 2 successes the toast uses sent_to_n with 2. With 1 thread and 1 success
    // it uses share_sent. With 0 successes it uses action_failed.
    Toast.makeText(
        context,
        if (sent == 0) Strings.get(R.string.action_failed)
        else if (sent == 1 && threads.size == 1) Strings.get(R.string.share_sent)
        else Strings.get(R.string.sent_to_n, sent),
        Toast.LENGTH_SHORT,
    ).show()
    // The chat opens only when a single thread was chosen and its send succeeded.
    if (sent == 1 && threads.size == 1) {
        onOpenChat(threads[0].id)
    }
}
