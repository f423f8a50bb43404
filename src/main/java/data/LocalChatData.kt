package data

import android.content.Context
import app.chat.ChatStore2

/** The chat data kept on this phone, which the chat account's deletion drops (`ChatActionCoroutine` 10). */
object LocalChatData {
    /** Drops the archive with its key and empties the chat list ([ChatStore2.wipeAndResetDatabase]). */
    suspend fun clear(context: Context) = ChatStore2.wipeAndResetDatabase(context, true)
}
