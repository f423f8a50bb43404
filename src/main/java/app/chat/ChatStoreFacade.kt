package app.chat

import android.content.Context
import android.net.Uri
import android.graphics.Bitmap
import org.json.JSONObject

/**
 * The name callers reach ChatStore.kt's top-level functions and caches under (`ChatStore.x`),
 * some by another name: each member hands on to the one it names.
 */
object ChatStore {
    @JvmStatic
    var contactsCache: List<ChatContact>?
        get() = app.chat.contactsCache
        set(value) {
            app.chat.contactsCache = value
        }

    @JvmStatic
    var nicknamesCache: JSONObject?
        get() = app.chat.nicknamesCache
        set(value) {
            app.chat.nicknamesCache = value
        }

    @JvmStatic
    var lastReadCache: JSONObject?
        get() = app.chat.lastReadCache
        set(value) {
            app.chat.lastReadCache = value
        }

    @JvmStatic
    val nicknamesLock: Any get() = app.chat.nicknamesLock

    /**
     * Joins the group of invite [link] through [repository] (ChatActionLambda case 25, the join
     * sheet's join): [busy], the sheet's `JoinState` cell, is JOINING while it runs, then JOINED, or
     * REQUESTED when the group takes an admin's approval first; the chat list is reloaded. A failure
     * makes it FAILED, its text in [error]. [onDone], the sheet's close, stays for the sheet's own button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun submitLabProfile(
        busy: androidx.compose.runtime.MutableState<*>,
        repository: app.lab.AccountRepository,
        link: GroupLink,
        context: Context,
        onDone: () -> Unit,
        error: androidx.compose.runtime.MutableState<String?>,
    ) {
        val state = busy as androidx.compose.runtime.MutableState<Any?>
        state.value = app.wallet.ui2.JoinState.JOINING
        val result = runCatching {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.joinByLink(context, link) }
        }
        result.onSuccess { joined ->
            runCatching { ChatStore2.refreshThreads(context, true) }
            state.value = if (joined) app.wallet.ui2.JoinState.JOINED else app.wallet.ui2.JoinState.REQUESTED
        }.onFailure {
            if (it is kotlin.coroutines.cancellation.CancellationException) throw it
            state.value = app.wallet.ui2.JoinState.FAILED
            error.value = context.getString(cc.solulu.wallet.R.string.action_failed)
        }
    }

    /** Turns a screen's busy state on or off. */
    @JvmStatic
    fun setLoading(state: androidx.compose.runtime.MutableState<in Boolean>, loading: Boolean) {
        state.value = loading
    }

    @JvmStatic
    val lastReadLock: Any get() = app.chat.lastReadLock

    /** The lock the last-read cache is read under. */
    @JvmStatic
    val lock: Any get() = app.chat.lastReadLock

    @JvmStatic
    fun readEncryptedPref(context: Context, key: String): String? = app.chat.readEncryptedPref(context, key)

    @JvmStatic
    fun encryptAndStore(context: Context, key: String, value: String?): Boolean =
        value != null && app.chat.encryptAndStore(context, key, value)

    @JvmStatic
    fun displayName(context: Context, inboxId: String, address: String): String =
        app.chat.displayName(context, inboxId, address)

    @JvmStatic
    fun resolveContact(context: Context, inboxId: String, address: String): DisplayInfo =
        app.chat.resolveContact(context, inboxId, address)

    /** [resolveContact] under the name the claim dialog calls (no address known: the inbox id alone). */
    @JvmStatic
    fun resolve(context: Context, inboxId: String, address: String?): DisplayInfo =
        app.chat.resolveContact(context, inboxId, address.orEmpty())

    @JvmStatic
    fun displayInfo(context: Context, inboxId: String, address: String): DisplayInfo =
        app.chat.resolveContact(context, inboxId, address)

    @JvmStatic
    fun lookupContact(context: Context, inboxId: String, address: String): DisplayInfo =
        app.chat.resolveContact(context, inboxId, address)

    @JvmStatic
    fun findContact(context: Context, inboxId: String): ChatContact? = app.chat.findContact(context, inboxId)

    @JvmStatic
    fun loadContacts(context: Context): List<ChatContact> = app.chat.loadContacts(context)

    /** [loadContacts] under the name ActionCoroutine kind 17 loads a list screen's items by. */
    @JvmStatic
    fun loadItems(context: Context): List<ChatContact> = app.chat.loadContacts(context)

    /** A picked picture's avatar images ([buildAvatarImages]), as ActionCoroutine's last kind reads them. */
    @JvmStatic
    fun resolveUri(context: Context, uri: Uri): AvatarImages? = buildAvatarImages(context, uri)

    @JvmStatic
    fun lookupPeerNickname(context: Context, inboxId: String): String? = peerNickname(context, inboxId)

    @JvmStatic
    fun normalizeNickname(raw: String?): String? = app.chat.normalizeNickname(raw)

    @JvmStatic
    fun truncateGraphemes(s: String): String = clampGraphemes(s)

    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.toHex()

    @JvmStatic
    fun loadMyProfile(context: Context): UserProfile = app.chat.loadMyProfile(context)

    @JvmStatic
    fun loadAvatarBitmap(context: Context): Bitmap? = app.chat.loadAvatarBitmap(context)

    @JvmStatic
    fun startCallService(context: Context, incoming: Boolean) = app.chat.startCallService(context, incoming)

    @JvmStatic
    fun mergeContacts(fresh: List<AssetBalance>, cached: List<AssetBalance>): ArrayList<AssetBalance> =
        mergeBalances(fresh, cached)

    @JvmStatic
    fun saveBalanceSnapshot(context: Context, balances: ArrayList<AssetBalance>, addresses: Map<Chain, String>) =
        app.chat.saveBalanceSnapshot(context, balances, addresses)

    @JvmStatic
    fun contactsOnChain(chain: Chain): ArrayList<StableTokenInfo> = tokensOnChain(chain)

    @JvmStatic
    fun parseWalletAddress(raw: String, allowedChains: List<Chain>): ChainAddress? =
        app.chat.parseWalletAddress(raw, allowedChains)

    @JvmStatic
    fun parseInviteAddress(raw: String): String? = parseChatAddress(raw)

    @JvmStatic
    fun parseRoom(o: JSONObject?): GroupCallInfo? = app.chat.parseRoom(o)

    private val mainHandler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    /** Runs [action] on the main thread. */
    @JvmStatic
    fun post(action: Runnable) {
        mainHandler.post(action)
    }

    /** The last USD prices by CoinGecko id and when they were fetched. */
    @JvmStatic
    var priceCache: Pair<Long, Map<String, Any?>>? = null

    /** Changes with the own profile; composables key on it. */
    @JvmStatic
    val profileVersion: Int get() = ChatStore2.profileVersion()

    /** The chat account's inbox id; composables key on it. */
    @JvmStatic
    val account: String? get() = ChatStore2.getInboxId()

    @JvmStatic
    val threads: List<ChatThread> get() = ChatStore2.getThreads()

    @JvmStatic
    val pendingShare get() = ChatStore2.pendingShare

    @JvmStatic
    suspend fun refreshThreads(context: Context, force: Boolean) = ChatStore2.refreshThreads(context, force)

    suspend fun runProbe() = ChatStore2.runProbe()

    @JvmStatic
    suspend fun sendText(context: Context, threadId: String, text: String) = ChatStore2.sendText(context, threadId, text)

    /** A shared file into chat [threadId]: [ChatStore2.sendAttachment], under the name the share's send calls. */
    @JvmStatic
    suspend fun sendMedia(
        context: Context, threadId: String, data: ByteArray, fileName: String, mime: String,
        durationMs: Int?, thumb: ByteArray?, voiceSeconds: Int?, waveform: String?,
    ) = ChatStore2.sendAttachment(context, threadId, data, fileName, mime, durationMs?.div(1000), thumb, voiceSeconds, waveform)

    /** Saves the local name the user gives contact [inboxId] (blank clears it): [setContactName]. */
    @JvmStatic
    fun save(context: Context, inboxId: String, name: String?) = setContactName(context, inboxId, name)

    @JvmStatic
    fun groupMembers(threadId: String): List<GroupMember> = ChatStore2.groupMembers(threadId)

    /** Sends the created red packet [card] into the chat [threadId] (a thread's id is its room's id). */
    @JvmStatic
    suspend fun sendRedPacket(context: Context, threadId: String, card: RedPacketCard) =
        app.lab.AccountRepository.sendRedPacketEvent(threadId, card)
}
