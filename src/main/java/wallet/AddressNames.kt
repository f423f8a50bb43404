package wallet

import android.content.Context
import app.chat.ChatStore
import app.chat.DisplayInfo

/** The name shown for an inbox id and address, as the blocklist row looks it up (`title`). */
object AddressNames {
    @JvmStatic
    fun resolve(context: Context, inboxId: String, address: String): DisplayInfo =
        ChatStore.resolveContact(context, inboxId, address)
}
