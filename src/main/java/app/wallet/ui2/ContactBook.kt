package app.wallet.ui2

import android.content.Context
import android.icu.text.Transliterator
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatContact
import app.chat.ResolvedName
import app.chat.isEthAddress
import app.chat.loadContacts
import app.chat.parseChatAddress
import app.chat.resolveContact
import app.chat.saveContacts
import app.lab.AccountRepository
import app.lab.RoomApiCoroutine
import cc.solulu.wallet.R
import java.util.Locale

/** The contact list's names as SearchScreenKt reads them (the address book is `ChatStore.kt`'s). */
typealias Contact = ChatContact

/** A contact with its resolved name: [Entry], under the name the contact list reads. */
typealias ContactEntry = Entry

/** The name a contact is shown under. */
val Entry.displayName: String get() = name

/** A contact's id in the chat (its inbox id). */
val ChatContact.pairwisePubkey: String get() = inboxId

/** True when the direct chat with this contact is blocked (consent denied). */
val ChatContact.blocked: Boolean get() = app.chat.ChatStore2.findByPeer(inboxId)?.isBlocked == true

/** The chat list and the app colours under the names SearchScreenKt reads them by. */
typealias ChatStore2 = app.chat.ChatStore2
typealias AppColors = app.theme.AppColors

/** One letter of the contact list and its contacts. */
data class ContactSection(val letter: String, val items: List<ContactEntry>)

/** The address book as the contact list edits it. */
object ContactStore {
    fun load(context: Context): List<ChatContact> = loadContacts(context)

    fun resolveName(context: Context, inboxId: String, address: String): ResolvedName =
        resolveContact(context, inboxId, address)

    /** Sets the local name; a blank one drops it. */
    fun rename(context: Context, inboxId: String, name: String) = update(context) { list ->
        list.map { if (it.inboxId == inboxId) it.copy(localName = name.ifBlank { null }) else it }
    }

    fun delete(context: Context, inboxId: String) = update(context) { list -> list.filter { it.inboxId != inboxId } }

    /** Blocks the direct chat with the contact (consent "denied") and reloads the chat list. */
    suspend fun block(context: Context, inboxId: String) {
        val thread = app.chat.ChatStore2.findByPeer(inboxId) ?: return
        AccountRepository.findRoom(thread.id)?.let { app.chat.PermissionCheck(it, 3).run() }
        app.chat.ChatStore2.refreshThreads(context, true)
    }

    /**
     * Adds a contact by wallet address or chat code: the chat account the address belongs to
     * (`/v1/identity/resolve`); an address already listed gives that contact.
     */
    suspend fun add(context: Context, text: String): ChatContact {
        val address = (parseChatAddress(text) ?: text.trim().takeIf(::isEthAddress))?.lowercase(Locale.ROOT)
            ?: throw IllegalArgumentException(Strings.get(R.string.invalid_address))
        val list = loadContacts(context)
        list.firstOrNull { c -> c.addresses.any { it.lowercase(Locale.ROOT) == address } }?.let { return it }
        val userId = RoomApiCoroutine(address, 1).invoke(null) as String?
            ?: throw IllegalStateException(Strings.get(R.string.no_chat_identity_for_address))
        val contact = ChatContact(userId, listOf(address), null, emptyList(), userId)
        saveContacts(context, list + contact)
        return contact
    }

    private fun update(context: Context, change: (List<ChatContact>) -> List<ChatContact>) =
        saveContacts(context, change(loadContacts(context)))
}

/** A group's id: the id of the chat thread it is the subject of ("" when no thread holds it). */
val app.chat.GroupInfo.id: String
    get() = app.chat.ChatStore2.threads().firstOrNull { it.subject === this }?.id.orEmpty()

/** The member ids of a group chat, as the chat list holds them. */
object GroupStore {
    fun members(threadId: String): List<String> = app.chat.ChatStore2.groupMembers(threadId).map { it.inboxId }
}

/** ICU's Han to Latin transliteration (API 29). */
object HanTransliterator {
    @RequiresApi(29)
    fun get(): Transliterator = Transliterator.getInstance("Han-Latin")
}

/** A round avatar showing [initials]; [id] is the contact it stands for. */
@Composable
fun ContactAvatar(id: String, initials: String, size: Int) {
    Box(
        Modifier.size(size.dp).background(AppColors.indicator, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(initials, color = AppColors.accent, fontSize = (size * 0.35f).sp)
    }
}

/** A click without the ripple, only while [enabled]. */
fun Modifier.noRippleClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
