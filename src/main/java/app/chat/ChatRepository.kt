package app.chat

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.lab.AccountRepository
import app.lab.RoomApiCoroutine
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.math.BigDecimal
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The chat server's requests and the small parsers the chat screens and the room sync share. */
object ChatRepository {
    /** The first group link in a message's [text] ([WalletKeys.parseWallet]); null when it has none. */
    fun parseGroupLink(text: String): GroupLink? =
        GroupLink.groupLinkPattern.findAll(text).firstNotNullOfOrNull { WalletKeys.parseWallet(it.value) }

    /**
     * The chat identity's root key kept on this phone (encrypted, "solulu.chat.recoverykey": the
     * restore by key stores it, [WalletSession.clearAllData] wipes it), or null when none is kept.
     */
    @JvmStatic
    fun readPrivateKey(context: Context): com.trustwallet.core.PrivateKey? =
        readEncryptedPref(context, "solulu.chat.recoverykey")?.takeIf { it.length == 64 }
            ?.let { hex -> com.trustwallet.core.PrivateKey(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }

    /** The chat server's JSON call under the account's token (see [AccountRepository.apiRequest]). */
    @JvmStatic
    @JvmOverloads
    suspend fun apiRequest(method: String, path: String, body: String? = null): String =
        AccountRepository.apiRequest(method, path, body)

    /** GET [path], or POST [body] to it, off the main thread; the answer as a JSON object. */
    suspend fun fetchJson(path: String, body: String?): JSONObject = withContext(Dispatchers.IO) {
        JSONObject(apiRequest(if (body == null) "GET" else "POST", path, body))
    }

    /** The array's strings; a missing array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else List(array.length()) { i -> array.optString(i) }

    /** The array's strings ([toStringList]), read off the caller's thread. */
    @JvmStatic
    suspend fun parseArray(array: JSONArray?): List<String> = withContext(Dispatchers.Default) { toStringList(array) }

    /** [output]'s signed transaction as JSON (the form a Tron node takes), read off the caller's thread. */
    suspend fun parseJson(output: contract.SigningOutput): JSONObject = withContext(Dispatchers.Default) { JSONObject(output.json) }

    /**
     * Logs the chat account in on [activity] with the root key kept on this phone, decrypted
     * ([readPrivateKey], [AccountRepository.loginWithWallet]); false when none is kept. A refused
     * login is thrown, or only logged when [quiet].
     */
    suspend fun decryptKey(activity: cc.solulu.wallet.MainActivity, quiet: Boolean): Boolean {
        val key = readPrivateKey(activity) ?: return false
        return try {
            AccountRepository.loginWithWallet(activity, key)
            true
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException || !quiet) throw e
            AccountRepository.logSyncError("login", e)
            false
        }
    }

    /**
     * Logs the chat account in with the root key [hex] (a scanned chat key, 64 hex digits;
     * [AccountRepository.loginWithKey]); the error when the key is no key or the login is refused.
     */
    suspend fun loadKey(context: Context, hex: String): Throwable? {
        val key = runCatching {
            com.trustwallet.core.PrivateKey(hex.trim().chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        }.getOrElse { return it }
        return try {
            AccountRepository.loginWithKey(context, key)
            null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e
        }
    }

    /**
     * A received attachment's reference for its fetch and decryption ([MediaRef]: its address,
     * digest, key and nonce as sent, base64 without padding); null when it has no address yet.
     */
    @JvmStatic
    fun mediaRef(attachment: app.lab.LabAttachment): MediaRef? {
        val url = attachment.url ?: return null
        val decode = { text: String? -> android.util.Base64.decode(text.orEmpty(), android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP) }
        return MediaRef(url, attachment.digest.orEmpty(), decode(attachment.key), decode(attachment.nonce), attachment.size, attachment.name, false)
    }

    /** The attachments of the chat account's messages as the store holds them, as references ([mediaRef]), read off the caller's thread. */
    suspend fun parseMedia(): List<MediaRef> = withContext(Dispatchers.Default) {
        AccountRepository.state.value.messages.mapNotNull { message -> message.attachment?.let(::mediaRef) }
    }

    /** The chat list's threads whose title (as the list shows it) or peer address holds [query] (any case), as `SearchTask` kind 1 searches. */
    fun searchByQuery(query: String): List<ChatThread> = ChatStore2.getThreads().filter { thread ->
        val title = app.wallet.ui3.threadTitle(cc.solulu.wallet.SoluluApplication.instance, thread)
        listOfNotNull(title, thread.direct?.peerAddress).any { it.contains(query, ignoreCase = true) }
    }

    /** The contacts whose name or an address holds the typed [input] (any case), as `SearchTask` kind 2 searches. */
    fun searchByInput(input: String): List<ChatContact> =
        app.wallet.ui2.ContactStore.load(cc.solulu.wallet.SoluluApplication.instance).filter { contact ->
            (listOfNotNull(contact.localName) + contact.addresses).any { it.contains(input, ignoreCase = true) }
        }

    /** A scanned chat code's address (see [parseChatAddress]); null when it is none. */
    @JvmStatic
    fun parseContact(raw: String): String? = parseChatAddress(raw)

    /**
     * The wallet address a chat recipient text names: a chat link or code ([parseChatAddress]) or
     * a bare 0x address (trimmed, lowercased); null when it names none.
     */
    @JvmStatic
    fun parseRecipient(raw: String): String? =
        parseChatAddress(raw) ?: raw.trim().takeIf(::isEthAddress)?.lowercase()

    /** Whether [raw] names a chat recipient ([parseRecipient]). */
    @JvmStatic
    fun isValidRecipient(raw: String): Boolean = parseRecipient(raw) != null

    /** The amount in the device locale with at most six decimals and no trailing zeros. */
    @JvmStatic
    fun formatAmount(amount: BigDecimal): String {
        val format = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 6
            minimumFractionDigits = 0
        }
        return format.format(amount)
    }

    /**
     * Opens the direct chat with the wallet [address] (or the held chat of that id): the thread already held, else a new direct
     * room the server opens with the chat identity that wallet belongs to (it refuses an address
     * with none). The threads are reloaded; the answer is the chat's id.
     */
    @JvmStatic
    suspend fun startChat(context: Context, address: String): String {
        (ChatStore2.findByPeer(address) ?: ChatStore2.findThread(address))?.let { return it.id }
        val body = JSONObject().put("kind", "dm").put("wallet_address", address.lowercase()).toString()
        val roomId = fetchJson("/v1/rooms", body).getString("room_id")
        ChatStore2.refreshThreads(context, true)
        return roomId
    }

    /**
     * Leaves a group (the server takes this user out of its room), or, for a direct chat, hides it
     * on this phone; the threads are reloaded after a group is left.
     */
    @JvmStatic
    suspend fun leaveOrRemove(context: Context, thread: ChatThread) {
        if (thread.group == null) {
            ChatStore2.hideConversation(context, thread)
            return
        }
        withContext(Dispatchers.IO) { apiRequest("POST", "/v1/rooms/${thread.id}/leave", "{}") }
        ChatStore2.refreshThreads(context, true)
    }

    /** How many of [thread]'s loaded messages [inboxId] sent (a report's `inboundCount`). */
    @JvmStatic
    fun messageCountFrom(thread: ChatThread, inboxId: String): Int =
        AccountRepository.state.value.messages.count { it.roomId == thread.id && it.sender == inboxId }

    /**
     * Makes the picture at [uri] the group's avatar (its small image, [buildAvatarImages]): its hash goes to the room's meta on the server
     * (which only a group's admins may change), then the picture and its hash to the members as the
     * room meta event (the first commit's `updateRoomMeta`), and it is kept here ([GroupAvatarCache]). False when the picture can't be read or the server refuses.
     */
    @JvmStatic
    suspend fun setGroupAvatar(context: Context, thread: ChatThread, uri: android.net.Uri): Boolean {
        val data = withContext(Dispatchers.IO) { runCatching { buildAvatarImages(context, uri) }.getOrNull() }?.card ?: return false
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
        return runCatching {
            withContext(Dispatchers.IO) {
                apiRequest("PUT", "/v1/rooms/${thread.id}/meta", JSONObject().put("avatar_hash", hash).toString())
            }
            app.call.ChatActionLambda.updateRoomMeta(thread.id, null, null, app.lab.HashedData(hash, data))
            GroupAvatarCache.save(context, thread.id, data, hash)
        }.isSuccess
    }

    /**
     * Records a transfer this wallet just sent ([hash], to [to], [amount] of [token], or of the
     * chain's coin): a pending outgoing record at the head of the chain's (or token's) last read
     * history ([SessionScope], which the history shows when its next read fails).
     */
    @JvmStatic
    fun recordTransaction(chain: Chain, token: StableTokenInfo?, hash: String, to: String, amount: BigDecimal) {
        val key = SessionScope.historyKey(chain, token)
        val record = TxRecord(
            hash, chain, token?.symbol ?: chain.symbol, Direction.OUTGOING, amount, to,
            System.currentTimeMillis(), failed = false, pending = true,
        )
        SessionScope.storeHistory(key, listOf(record) + SessionScope.cachedHistory(key).filter { it.hash != hash })
    }

    /**
     * The chat account (user id) that [address] (a wallet address or chat code) belongs to (`/v1/identity/resolve`);
     * a user id (`@...`, what the contact page hands on for a contact known by it) is its own.
     */
    suspend fun resolveChatIdentity(context: Context, address: String): String {
        if (address.trim().startsWith("@")) return address.trim()
        val wallet = (parseChatAddress(address) ?: address.trim()).lowercase()
        return RoomApiCoroutine(wallet, 1).invoke(null) as String?
            ?: throw IllegalStateException("no chat identity for $wallet")
    }

    /** A content Uri other apps may read for [file] (the app's FileProvider, `<package>.fileprovider`). */
    @JvmStatic
    fun fileUri(context: Context, file: File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** Offers [file] to other apps through the system share sheet, typed [mime] (any type when null). */
    @JvmStatic
    fun shareFile(context: Context, file: File, mime: String?) {
        val send = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType(mime ?: "*/*")
            .putExtra(android.content.Intent.EXTRA_STREAM, fileUri(context, file))
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Copies [file] into the shared pictures (MediaStore) under its name and [mime]; false when that fails. */
    @JvmStatic
    fun saveFile(context: Context, file: File, mime: String): Boolean = runCatching {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return false
        true
    }.getOrDefault(false)

    /**
     * A downloaded attachment opened: [payload] is the ciphertext MediaUploader sent (AES-256-GCM
     * under the reference's key and nonce, its SHA-256 the digest); the blob holds the plain bytes
     * under the file name, typed [mime]. A digest that does not match throws.
     */
    @JvmStatic
    fun createBlob(media: MediaRef, payload: ByteArray, mime: String): NamedBlob {
        val digest = MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
        if (media.digest.isNotEmpty() && !media.digest.equals(digest, ignoreCase = true)) {
            throw IOException("media digest mismatch")
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(media.key, "AES"), GCMParameterSpec(128, media.nonce))
        return NamedBlob(media.filename, cipher.doFinal(payload), mime)
    }

    /** Adds a contact by wallet address or chat code ([app.wallet.ui2.ContactStore.add]); throws with the reason it can't. */
    @JvmStatic
    suspend fun addContact(context: Context, text: String): ChatContact = app.wallet.ui2.ContactStore.add(context, text)

    /** Opens the direct chat with [address] ahead of the chat screen ([startChat]); null when the server refuses. */
    @JvmStatic
    suspend fun prepareChat(context: Context, address: String): String? =
        runCatching { startChat(context, address) }.getOrNull()

    /**
     * Sends again the message [messageId] of [thread] whose send failed (its local copy, by event or
     * client id, a reply with its relation); true once the server took it.
     */
    @JvmStatic
    suspend fun restore(@Suppress("UNUSED_PARAMETER") context: Context, thread: ChatThread, messageId: String): Boolean {
        val message = AccountRepository.state.value.messages.firstOrNull {
            it.roomId == thread.id && (it.eventId == messageId || it.clientId == messageId)
        } ?: return false
        return runCatching {
            val content = JSONObject().put("msgtype", "m.text").put("body", message.body)
            // A reply keeps its relation, as the first commit's retry writes it.
            message.replyToId?.let { content.put("reply_to", JSONObject().put("event_id", it).put("quote", message.quote ?: "…")) }
            val (eventId, ts, _) = AccountRepository.sendRawEvent(thread.id, message.kind, content, message.clientId)
            AccountRepository.replaceEvent(messageId, eventId, ts, 0L)
        }.isSuccess
    }

    /** This chat account's devices as the server now lists them (the device list after a revoke). */
    suspend fun loadEntries(): List<app.lab.LabDevice> {
        AccountRepository.refreshDevices()
        return AccountRepository.state.value.devices
    }

    /** Checks the login still holds: the account's record and devices again ([AccountRepository.refreshAccount]). */
    suspend fun checkSession() = AccountRepository.refreshAccount()

    /** The rooms from the server ([AccountRepository.refreshRooms]), then the chat list ([refresh]). */
    suspend fun syncState(context: Context, force: Boolean?) {
        AccountRepository.refreshRooms()
        refresh(context, force == true)
    }

    /** Reloads the chat list ([ChatStore2.refreshThreads]). */
    suspend fun refresh(context: Context, force: Boolean) = ChatStore2.refreshThreads(context, force)

    /** [group]'s members as last synced. */
    fun members(group: ChatThread): List<GroupMember> = ChatStore2.getMembers(group)

    /**
     * Removes [member] from [group] (`POST /v1/rooms/{id}/kick`, a path the code does not name,
     * in the `/role` request's form); false when the server refuses. The chat list is reloaded after.
     */
    suspend fun removeMember(context: Context, group: ChatThread, member: String): Boolean {
        val ok = runCatching {
            withContext(Dispatchers.IO) {
                apiRequest("POST", "/v1/rooms/${group.id}/kick", JSONObject().put("user", member).toString())
            }
        }.isSuccess
        if (ok) runCatching { ChatStore2.refreshThreads(context, true) }
        return ok
    }

    /** Makes [member] the owner of [group] ([ChatStore2.transferOwnership]). */
    suspend fun transferOwnership(context: Context, group: ChatThread, member: String): Boolean =
        ChatStore2.transferOwnership(context, group, member)

    /**
     * Deletes this chat account on the server (`DELETE /v1/account`) and ends its login here; the
     * caller drops the local chat data after.
     */
    suspend fun deleteChatAccount(context: Context) {
        AccountRepository.request("DELETE", "/v1/account")
        AccountRepository.resetLocalState(context, app.resources.StringResources.get(cc.solulu.wallet.R.string.chat_account_deleted))
    }
}
