package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.lab.AccountRepository
import app.lab.LabException
import app.lab.LabMessage
import app.lab.SendMessageJob
import app.room.RoomRepository
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import wallet.session.loginAndSync

/**
 * The chat list and what the screens wait on: the threads (one per room of the chat server),
 * their read state, the members of each group, the pending peer to open, and the versions
 * composables key their lookups on.
 */
object ChatStore2 {
    /** A chat to open (thread or peer id), set by a push, a scan or a link; AppRoot navigates to it. */
    @JvmField
    val pendingPeer: MutableState<String?> = mutableStateOf(null)

    /** [pendingPeer] under the name a screen's effect takes it by (ActionCoroutine kind 15). */
    val pendingId: MutableState<String?> get() = pendingPeer

    /** A chat address read from a scanned contact code. */
    @JvmField
    val probeResult: MutableState<String?> = mutableStateOf(null)

    /** A scanned text that is no contact code. */
    @JvmField
    val probeRunning: MutableState<String?> = mutableStateOf(null)

    /** A scanned chat key (restore of the chat account). */
    @JvmField
    val scannedChatKey: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val bioText: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val pendingPreview: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val pendingDialog: MutableState<Any?> = mutableStateOf(null)

    /** Content shared into the app, waiting to be sent to the chosen chats. */
    @JvmField
    val pendingShare: MutableState<Any?> = mutableStateOf(null)

    internal val threadList = mutableStateOf<List<ChatThread>>(emptyList())
    private val dataVersion = mutableIntStateOf(0)
    private val nicknameVersion = mutableIntStateOf(0)
    private val profileVersion = mutableIntStateOf(0)
    internal val inboxIdState = mutableStateOf<String?>(null)
    private val chatState = mutableStateOf<ChatState>(ChatState.IDLE)

    /** Whether the start-up chat work ran in this session; the wallet wipe sets it back. */
    @JvmField
    var startupDone = false

    /** [ChatReady] while the chat account is logged in, else [ChatState.IDLE]. */
    @JvmStatic
    fun getChatState(): ChatState = chatState.value

    @JvmStatic
    fun setChatState(state: ChatState) {
        chatState.value = state
    }

    /** Each room's members as the server lists them (user id, role, wallets), by room id. */
    private val roomMembers = HashMap<String, List<GroupMember>>()

    /** Bumped whenever the threads or contacts change. */
    @JvmStatic
    fun dataVersion(): Int = dataVersion.intValue

    @JvmStatic
    fun revision(): Int = dataVersion.intValue

    @JvmStatic
    fun nicknameVersion(): Int = nicknameVersion.intValue

    /** Bumped when the own profile changes. */
    @JvmStatic
    fun profileVersion(): Int = profileVersion.intValue

    /** The chat account's inbox id (the logged-in user id when none is stored), null until one is set up. */
    @JvmStatic
    fun getInboxId(): String? {
        if (inboxIdState.value == null) {
            inboxIdState.value = cc.solulu.wallet.SoluluApplication.instance
                .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
                .getString("solulu.chat.inboxid", null)
        }
        return inboxIdState.value ?: AccountRepository.state.value.userId
    }

    /** The inbox id as UserSession's callers read it (a property); [getInboxId]'s value. */
    @get:JvmName("inboxIdValue")
    val inboxId: String?
        get() = getInboxId()

    /** The wallet address of the chat account; emptied when the wallet is wiped. */
    @JvmField
    val ethAddress: MutableState<String?> = mutableStateOf(null)

    /** Bumped when the own profile, avatar included, changes: [profileVersion] under UserSession's name. */
    @JvmStatic
    fun avatarRevision(): Int = profileVersion.intValue

    @JvmStatic
    fun getThreads(): List<ChatThread> = threadList.value

    @JvmStatic
    fun threads(): List<ChatThread> = threadList.value

    /** Message requests: threads from strangers not yet accepted. */
    @JvmStatic
    fun getPendingThreads(): List<ChatThread> = threadList.value.filter { it.isRequest && !it.isBlocked }

    /** Accepted threads. */
    @JvmStatic
    fun getActiveThreads(): List<ChatThread> = threadList.value.filter { !it.isRequest && !it.isBlocked }

    /** The thread with this id, or whose direct peer has it as another id. */
    @JvmStatic
    fun findThread(id: String): ChatThread? =
        threadList.value.firstOrNull { it.id == id || it.direct?.aliases?.contains(id) == true }

    /** The direct thread with [peer] (inbox id or address, any case). */
    @JvmStatic
    fun findByPeer(peer: String): ChatThread? = threadList.value.firstOrNull {
        val dm = it.direct
        dm != null && (dm.peerInboxId.equals(peer, true) || dm.peerAddress.equals(peer, true))
    }

    /**
     * A member's published profile card (`m.solulu.profile`, as [AccountRepository.publishProfileCard]
     * sends it): its nickname, profile and avatar card kept under [sender], and the chat screens reload.
     */
    @JvmStatic
    fun applyProfileCard(context: Context, sender: String, card: JSONObject) {
        setPeerNickname(context, sender, card.optString("nick").ifEmpty { null })
        val avatar = card.optString("avatar").ifEmpty { null }?.let { runCatching { android.util.Base64.decode(it, android.util.Base64.NO_WRAP) }.getOrNull() }
        avatar?.let { avatarFile(context, sender).writeBytes(it) }
        val profiles = loadProfiles(context)
        profiles[sender] = ProfileEntry(card.optString("country").ifEmpty { null }, card.optString("region").ifEmpty { null },
            card.optString("bio").ifEmpty { null }, card.optLong("ts"), avatar != null, card.optString("h"))
        saveProfiles(context, profiles)
        notifyDataChanged()
    }

    /** Moves the chat data version on (main thread): the chat screens keyed on it reload. */
    @JvmStatic
    fun notifyDataChanged() {
        dataVersion.intValue++
    }

    /** The threads in the form the contact page looks a peer's conversation up in. */
    @JvmStatic
    fun contacts(): List<ChatThread> = threadList.value

    /** The chat identity (inbox id) of wallet [address] ([ChatRepository.resolveChatIdentity]). */
    @JvmStatic
    suspend fun resolvePeer(context: Context, address: String): String =
        ChatRepository.resolveChatIdentity(context, address)

    /** Adds the peer a scanned or typed share code (or wallet address) names ([ChatRepository.addContact]). */
    suspend fun addPeerByShareCode(context: Context, code: String): ChatContact = ChatRepository.addContact(context, code)

    /** Sends the created red packet [card] into chat [threadId] ([AccountRepository.sendRedPacketEvent]). */
    suspend fun sendMedia(context: Context, threadId: String, card: RedPacketCard) =
        AccountRepository.sendRedPacketEvent(threadId, card)

    /** Tells the server room [roomId] is read ([AccountRepository.markRoomRead]). */
    suspend fun sendReadReceipt(roomId: String) = AccountRepository.markRoomRead(roomId)

    /** Reloads the threads so [thread]'s conversation shows its latest state. */
    @JvmStatic
    suspend fun refreshConversation(context: Context, thread: ChatThread) {
        refreshThreads(context, true)
    }

    @JvmStatic
    fun setPendingPeer(id: String?) {
        pendingPeer.value = id
    }

    /** Opens [thread] through the pending peer. */
    @JvmStatic
    fun openThread(context: Context, thread: ChatThread) {
        setPendingPeer(thread.id)
    }

    /** The members of group [threadId] as last synced. */
    @JvmStatic
    fun groupMembers(threadId: String): List<GroupMember> = roomMembers[threadId].orEmpty()

    @JvmStatic
    fun getMembers(thread: ChatThread?): List<GroupMember> = thread?.let { groupMembers(it.id) }.orEmpty()

    /**
     * Reloads the rooms from the chat server (`GET /v1/rooms`) and rebuilds the threads: a `dm`
     * room is a direct chat with its other member, any other kind a group. A room of unknown
     * consent is a request, a denied one blocked; direct chats deleted here stay hidden.
     */
    /**
     * The app shell's start step (StartupJob kind 4): by its frame (`MainActivityContinuation`: the
     * activity and AccountRepository) it is the chat account's login and wallet link,
     * [wallet.session.loginAndSync], without the silent refresh after it.
     */
    suspend fun bootstrapOwnership(activity: cc.solulu.wallet.MainActivity) =
        AccountRepository.loginAndSync(activity, false)

    /**
     * The chat server probe (`StartupTask`'s default branch): whether the server answers its
     * public `/v1/config` read, written to the diagnostic log; a failure is logged, not thrown.
     */
    suspend fun runProbe() {
        val outcome = runCatching {
            withContext(Dispatchers.IO) { AccountRepository.request("GET", "/v1/config", null, null) }
        }
        AppLog.log(outcome.fold({ "[probe] chat server answers" }, { "[probe] chat server unreachable: ${it.message}" }))
    }

    /** The chat list from the room sync's rooms ([AccountRepository.refreshRooms], which runs [app.lab.RoomSyncTask]). */
    @JvmStatic
    suspend fun refreshThreads(context: Context, force: Boolean) {
        AccountRepository.refreshRooms()
        val me = getInboxId()
        val deleted = loadDeletedDmConversations(context)
        val lastRead = synchronized(lastReadLock) { lastReadMap(context) }
        val messages = AccountRepository.state.value.messages
        val fresh = ArrayList<ChatThread>()
        for (room in AccountRepository.state.value.rooms) {
            val id = room.id
            val members = room.members.map { uid ->
                GroupMember(uid, room.memberWallets[uid]?.firstOrNull() ?: uid.removePrefix("@").substringBefore(":"), roleOf(room.memberRoles[uid]))
            }
            RoomRepository.putRoom(RoomRepository.Room(id, room.memberWallets))
            roomMembers[id] = members
            val joinedAt = room.joinedAt
            val inRoom = messages.filter { it.roomId == id && !it.deleted }
            val last = inRoom.maxByOrNull { it.ts }
            val subject: ThreadSubject = if (room.kind == "dm") {
                val peer = members.firstOrNull { it.inboxId != me } ?: continue
                val deletedAt = deleted[id]
                if (deletedAt != null && deletedAt >= maxOf(joinedAt, last?.ts ?: 0L)) continue
                Dm(resolvePeer(context, peer.inboxId, id).first, peer.address, room.xmtpIds)
            } else {
                val o = AccountRepository.roomDetails[id]
                GroupInfo(
                    room.name, members.size, roleOf(room.myRole), room.description,
                    o?.optString("avatar_hash").orEmpty(), room.joinPolicy,
                    room.joinRequestCount, o?.optLong("created_at", 0L) ?: 0L,
                )
            }
            val consent = room.myConsent
            // The row's text, time and sender are the room's last synced message; it is unread when
            // another's message (or the join) came after the last read.
            val lastIn = inRoom.filter { !it.mine }.maxOfOrNull { it.ts } ?: 0L
            fresh.add(
                ChatThread(
                    id, subject, last?.body.orEmpty(), maxOf(joinedAt, last?.ts ?: 0L), last?.sender.orEmpty(),
                    isUnread = maxOf(joinedAt, lastIn) > lastRead.optLong(id, 0),
                    hasClaimableRedPacket = false,
                    isRequest = consent == "unknown",
                    isBlocked = consent == "denied",
                ),
            )
        }
        threadList.value = fresh.sortedByDescending { it.lastAtMs }
        dataVersion.intValue++
    }

    private fun roleOf(role: String?): UserRole = when (role) {
        "owner" -> UserRole.OWNER
        "admin" -> UserRole.ADMIN
        else -> UserRole.MEMBER
    }

    @JvmStatic
    suspend fun refresh(context: Context, force: Boolean) = refreshThreads(context, force)

    /** Reloads the thread list ([refreshThreads]); without a context, under the app's. */
    suspend fun rebuildThreads(context: Context?) =
        refreshThreads(context ?: cc.solulu.wallet.SoluluApplication.instance, true)

    /**
     * Turns the chat on: the login saved on this device ([AccountRepository.login]), then the
     * threads reloaded; false when there is no saved login.
     */
    suspend fun enableChat(context: Context): Boolean {
        val ok = AccountRepository.login(context)
        if (ok) refreshThreads(context, true)
        return ok
    }

    /**
     * The chat account restored on [activity] from the root key kept on this phone
     * ([ChatRepository.decryptKey]), then the threads reloaded; false when none is kept.
     */
    suspend fun restoreBackup(activity: cc.solulu.wallet.MainActivity): Boolean {
        val ok = ChatRepository.decryptKey(activity, false)
        if (ok) refreshThreads(activity, true)
        return ok
    }

    /**
     * [thread]'s peer identity again: the threads reloaded ([refreshThreads], which resolves each
     * direct chat's peer), and the peer's inbox id as now resolved; null for a group.
     */
    suspend fun refreshPeerIdentity(context: Context, thread: ChatThread, force: Boolean?): String? {
        refreshThreads(context, force == true)
        return findThread(thread.id)?.direct?.peerInboxId
    }

    /** Marks [thread] read ([markAsRead]), or, with [read] false, unread again on this phone. */
    suspend fun setThreadRead(thread: ChatThread, context: Context, read: Boolean?) {
        if (read != false) {
            markAsRead(context, thread)
        } else {
            threadList.value = threadList.value.map { if (it.id == thread.id) it.copy(isUnread = true) else it }
        }
    }

    /** Records [thread] as read up to now and clears its unread mark. */
    @JvmStatic
    suspend fun markAsRead(context: Context, thread: ChatThread) {
        synchronized(lastReadLock) {
            val map = lastReadMap(context)
            map.put(thread.id, System.currentTimeMillis())
            lastReadCache = map
            context.applicationContext.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
                .edit().putString("chat.lastread", map.toString()).apply()
        }
        threadList.value = threadList.value.map { if (it.id == thread.id) it.copy(isUnread = false) else it }
    }

    /** Marks the direct thread with [peer] read. */
    @JvmStatic
    suspend fun markAllRead(context: Context, peer: String) {
        findByPeer(peer)?.let { markAsRead(context, it) }
    }

    /** Hides [thread] from the list on this phone until it has newer activity. */
    @JvmStatic
    suspend fun hideConversation(context: Context, thread: ChatThread) {
        val deleted = loadDeletedDmConversations(context)
        deleted[thread.id] = System.currentTimeMillis()
        saveDeletedDm(context, deleted)
        threadList.value = threadList.value.filter { it.id != thread.id }
        dataVersion.intValue++
    }

    /** Makes [inboxId] an admin of group [thread] or a member again; false when the server refuses. */
    @JvmStatic
    suspend fun setAdmin(context: Context, thread: ChatThread, inboxId: String, grant: Boolean): Boolean =
        setRole(context, thread, inboxId, if (grant) "admin" else "member")

    /** Gives [user] [role] in [thread]'s room (`POST /v1/rooms/{id}/role`); false when refused, else the list is reloaded. */
    private suspend fun setRole(context: Context, thread: ChatThread, user: String, role: String): Boolean {
        val ok = runCatching {
            withContext(Dispatchers.IO) {
                ChatRepository.apiRequest(
                    "POST", "/v1/rooms/${thread.id}/role",
                    JSONObject().put("user", user).put("role", role).toString(),
                )
            }
        }.isSuccess
        if (ok) runCatching { refreshThreads(context, true) }
        return ok
    }

    /** Lifts [user]'s ban from group [thread] (`DELETE /v1/rooms/{id}/bans/{user}`); false when the server refuses. */
    suspend fun unban(thread: ChatThread, user: String): Boolean =
        runCatching { ChatRepository.apiRequest("DELETE", "/v1/rooms/${thread.id}/bans/$user", null) }.isSuccess

    /**
     * Changes group [thread]'s avatar: the picture at [uri] ([ChatRepository.setGroupAvatar]), or
     * none when null (the room meta update's `REMOVE`); false when the server refuses (admins only).
     */
    @JvmStatic
    suspend fun updateGroupAvatar(context: Context, thread: ChatThread, uri: Uri?): Boolean {
        val ok = if (uri != null) {
            ChatRepository.setGroupAvatar(context, thread, uri)
        } else {
            updateMeta(thread, null, null, app.lab.LabAvatar.REMOVE).also { if (it) GroupAvatarCache.delete(context, thread.id) }
        }
        if (ok) runCatching { refreshThreads(context, true) }
        return ok
    }

    /**
     * Changes group [thread]'s description (the room meta update, name and avatar kept); false
     * when the server refuses (admins only). The threads are reloaded after.
     */
    suspend fun updateDescription(context: Context, thread: ChatThread, description: String): Boolean {
        val ok = updateMeta(thread, null, description, app.lab.LabAvatar.KEEP)
        if (ok) runCatching { refreshThreads(context, true) }
        return ok
    }

    /**
     * Renames group [thread] to [name] (the room meta update, description and avatar kept); false
     * when the server refuses. With [refresh] (unless false) the threads are reloaded after.
     */
    suspend fun renameConversation(thread: ChatThread, name: String, refresh: Boolean?): Boolean {
        val context: Context = cc.solulu.wallet.SoluluApplication.instance
        val ok = updateMeta(thread, name, null, app.lab.LabAvatar.KEEP)
        if (ok && refresh != false) runCatching { refreshThreads(context, true) }
        return ok
    }

    /** Group [thread]'s room meta update (null keeps a value); false when it fails. */
    private suspend fun updateMeta(thread: ChatThread, name: String?, description: String?, avatar: app.lab.LabAvatar): Boolean =
        runCatching {
            withContext(Dispatchers.IO) { app.call.ChatActionLambda.updateRoomMeta(thread.id, name, description, avatar) }
        }.isSuccess

    /** Turns the microphone of [userId] in [thread]'s group call on or off ([GroupCallManager.setUserMic]). */
    suspend fun authorizeMedia(thread: ChatThread, userId: String?, allow: Boolean) {
        if (GroupCallManager.currentCall()?.roomId != thread.id) return
        GroupCallManager.setUserMic(userId, allow)
    }

    /** Leaves [thread]'s group call when it is the current one ([GroupCallManager.leaveCall]). */
    suspend fun closeMedia(thread: ChatThread) {
        if (GroupCallManager.currentCall()?.roomId != thread.id) return
        GroupCallManager.leaveCall(true, null, 2)
    }

    /**
     * Saves the own profile (nickname, country and region, bio, avatar: a new picture, or none
     * when [removeAvatar]) on this phone.
     */
    @JvmStatic
    suspend fun updateProfile(
        context: Context,
        nickname: String?,
        country: String?,
        bio: String,
        region: String?,
        avatarUri: Uri?,
        removeAvatar: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            val json = JSONObject().put("bio", bio).put("updatedAt", System.currentTimeMillis())
            country?.takeIf { it.isNotEmpty() }?.let { json.put("country", it) }
            region?.takeIf { it.isNotEmpty() }?.let { json.put("region", it) }
            context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
                .edit().putString("solulu.chat.myprofile", json.toString()).commit()
            setMyNickname(context, nickname)
            if (avatarUri != null) setAvatar(context, avatarUri) else if (removeAvatar) setAvatar(context, null)
        }
        profileVersion.intValue++
        // The rooms' members see the new card once it is published; the save does not wait for it.
        val appContext = context.applicationContext
        app.core.AppScope.scope.launch { sendProfileCards(appContext, "资料卡发送失败") }
    }

    /**
     * Publishes the own profile card ([loadProfileCard]) into every room of the chat account
     * ([AccountRepository.publishProfileCard]); a room whose send fails is logged under [what]
     * and the other rooms still get the card.
     */
    @JvmStatic
    suspend fun sendProfileCards(context: Context, what: String) {
        val card = loadProfileCard(context)
        for (roomId in AccountRepository.state.value.rooms.map { it.id }) {
            try {
                AccountRepository.publishProfileCard(card, roomId)
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                AccountRepository.logSyncError(what, e)
            }
        }
    }

    /**
     * Sends [text] to room [threadId]: a pending local copy shows at once, then the encrypted send
     * ([SendMessageJob], which marks the copy sent or failed).
     */
    @JvmStatic
    suspend fun sendText(context: Context, threadId: String, text: String) = sendText(context, threadId, text, null, null)

    /**
     * [sendText] as the conversation's send (`sendMessage`) calls it with a reply open: an answer to
     * message [replyToId], quoting it as its row shows it.
     */
    @JvmStatic
    suspend fun sendDescription(context: Context, threadId: String, text: String, replyToId: String) {
        val answered = AccountRepository.state.value.messages.firstOrNull { it.eventId == replyToId }
        val quote = answered?.let { app.wallet.ui2.quotePreview(app.wallet.ui3.chatMessage(it, null)) }
        sendText(context, threadId, text, replyToId, quote)
    }

    /** [sendText] as the conversation's send (`sendMessage`) calls it with no reply open. */
    @JvmStatic
    suspend fun sendGroupMembership(context: Context, threadId: String, text: String) = sendText(context, threadId, text)

    /**
     * Sends [text] into chat [threadId]; a reply names the message it answers ([replyToId]) and
     * its [quote] under `reply_to`, as the failed send's retry writes it.
     */
    @JvmStatic
    suspend fun sendText(context: Context, threadId: String, text: String, replyToId: String?, quote: String?) {
        val me = AccountRepository.state.value.userId ?: throw LabException("未登录", 0)
        val localId = "local-" + UUID.randomUUID()
        val now = System.currentTimeMillis()
        val local = LabMessage(threadId, me, text, now, now, true, null, localId, clientId = localId, pending = true,
            replyToId = replyToId, quote = quote)
        AccountRepository.state.update { it.copy(messages = it.messages + local) }
        val content = JSONObject().put("msgtype", "m.text").put("body", text)
        if (replyToId != null) content.put("reply_to", JSONObject().put("event_id", replyToId).put("quote", quote ?: "…"))
        SendMessageJob(threadId, content, localId, localId).run()
    }

    /**
     * Sends a picked file or picture (its bytes, name, type, video length, thumbnail, voice length
     * and waveform, a `PickedFile`'s fields) into chat [threadId], encrypted and uploaded
     * ([AccountRepository.sendAttachment]).
     */
    @JvmStatic
    suspend fun sendAttachment(
        context: Context, threadId: String, data: ByteArray, fileName: String, mime: String,
        durationSeconds: Int?, thumb: ByteArray?, voiceSeconds: Int?, waveform: String?,
    ) = AccountRepository.sendAttachment(threadId, data, fileName, mime, durationSeconds, thumb, voiceSeconds, waveform, null)

    /**
     * Forwards an uploaded file ([media]: its address, key and nonce) into chat [threadId] with its
     * name, type, video length, thumbnail, voice length and waveform ([AccountRepository.forwardAttachment]).
     */
    @JvmStatic
    suspend fun sendAttachment(
        context: Context, threadId: String, media: MediaRef, fileName: String?, mime: String?,
        durationSeconds: Int?, thumb: ByteArray?, voiceSeconds: Int?, waveform: String?,
    ) {
        val encode = { bytes: ByteArray -> android.util.Base64.encodeToString(bytes, android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP) }
        AccountRepository.forwardAttachment(threadId, media.url, encode(media.key), encode(media.nonce), media.digest, media.size,
            fileName ?: media.filename, mime ?: "application/octet-stream", durationSeconds, thumb, voiceSeconds, waveform)
    }

    /**
     * Sends a picked file (its bytes, name, type, video length, waveform, thumbnail and voice
     * length) into chat [room] ([sendAttachment]).
     */
    suspend fun sendMediaMessage(
        context: Context, data: ByteArray, room: app.lab.LabRoom, fileName: String, mime: String,
        durationSeconds: Int?, waveform: String?, thumb: ByteArray?, voiceSeconds: Int?,
    ) = sendAttachment(context, room.id, data, fileName, mime, durationSeconds, thumb, voiceSeconds, waveform)

    /**
     * Saves the newest attachment named [name] in chat [room] to the phone's pictures: its file
     * fetched and decrypted ([roomMedia]), written under its name ([saveToFile]) and copied there
     * ([ChatRepository.saveFile]); false when the chat holds no such attachment or it can't be had.
     */
    suspend fun storeMedia(context: Context, room: app.lab.LabRoom, name: String): Boolean {
        val (attachment, blob) = roomMedia(room, name) { true } ?: return false
        return withContext(Dispatchers.IO) { ChatRepository.saveFile(context, saveToFile(context, blob.data, name), attachment.mime) }
    }

    /**
     * An address other apps may open ([ChatRepository.fileUri]) for the attachment named [name] at
     * [url] in chat [room]: its file fetched and decrypted ([roomMedia]) and written under its name
     * ([saveToFile]); null when the chat holds no such attachment or it can't be had.
     */
    suspend fun resolveMediaUrl(context: Context, room: app.lab.LabRoom, name: String, url: String): Uri? {
        val (_, blob) = roomMedia(room, name) { it.url == url } ?: return null
        return withContext(Dispatchers.IO) { ChatRepository.fileUri(context, saveToFile(context, blob.data, name)) }
    }

    /**
     * The newest attachment named [name] in [room] that [match] takes, with its file fetched and
     * decrypted (`ActionCoroutine` kind 6); null when there is none or its file can't be had.
     */
    private suspend fun roomMedia(room: app.lab.LabRoom, name: String, match: (app.lab.LabAttachment) -> Boolean): Pair<app.lab.LabAttachment, NamedBlob>? {
        val attachment = AccountRepository.state.value.messages.mapNotNull { message ->
            message.attachment?.takeIf { message.roomId == room.id && it.name == name && match(it) }
        }.lastOrNull() ?: return null
        val ref = ChatRepository.mediaRef(attachment) ?: return null
        val blob = runCatching { withContext(Dispatchers.IO) { app.preferences.ActionCoroutine(ref, attachment.mime) } }.getOrNull()
        return blob?.let { attachment to it }
    }

    /** Publishes the own profile card ([loadProfileCard]) into room [roomId]. */
    @JvmStatic
    suspend fun sendProfileCard(context: Context, roomId: String) {
        AccountRepository.publishProfileCard(loadProfileCard(context), roomId)
    }

    /** Drops the chat data on this phone ([dropKey]: the database key too) and empties the list. */
    @JvmStatic
    suspend fun wipeAndResetDatabase(context: Context, dropKey: Boolean) {
        withContext(Dispatchers.IO) { ChatDatabase.resetLocal(context, dropKey) }
        threadList.value = emptyList()
        roomMembers.clear()
        dataVersion.intValue++
    }
    /**
     * Creates a group named [title] inviting [names] (`POST /v1/rooms`, kind `group`): the new
     * room's id and those of [names] the room did not take in. The new-group form hands the chosen
     * contacts' display names (`createGroupAndShare`); each is invited under its contact's chat
     * identity (user id, else inbox id, as the add-members screen invites), a name no contact shows
     * as given.
     */
    @JvmStatic
    suspend fun createGroup(context: Context, names: List<String>, title: String): Pair<String, List<String>> {
        val contacts = loadContacts(context)
        val identities = names.associateWith { name ->
            contacts.firstOrNull { it.displayName == name }?.let { it.userId ?: it.inboxId } ?: name
        }
        val body = JSONObject().put("kind", "group").put("name", title)
            .put("invite", org.json.JSONArray(names.map { identities.getValue(it) })).toString()
        val room = withContext(Dispatchers.IO) { JSONObject(ChatRepository.apiRequest("POST", "/v1/rooms", body)) }
        val id = room.getString("room_id")
        runCatching { refreshThreads(context, true) }
        val joined = groupMembers(id).flatMap { listOf(it.inboxId, it.address) }
        return Pair(id, names.filter { identities.getValue(it) !in joined && it.lowercase() !in joined })
    }

    /**
     * Adds [userIds] to group [threadId] (RoomSyncTask case 0, `/v1/rooms/{id}/members`, as an
     * [AddResult]); false when the server refuses or knows one of them not.
     */
    @JvmStatic
    suspend fun addMembers(context: Context, threadId: String, userIds: List<String>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val result = runCatching {
            val (added, unknown) = app.lab.RoomSyncTask(0, threadId, null, userIds).invoke(null) as Pair<Int, List<String>>
            AddResult(added, unknown)
        }.getOrNull() ?: return false
        AppLog.log("[group] $result")
        runCatching { refreshThreads(context, true) }
        return result.unknown.isEmpty()
    }

    /** Makes [peer] the owner of group [thread] (role `owner`, as the room list reads it). */
    @JvmStatic
    suspend fun transferOwnership(context: Context, thread: ChatThread, peer: String): Boolean =
        setRole(context, thread, peer, "owner")

    /** This account's devices, reloaded from the chat server (the chat migration screen's list). */
    @JvmStatic
    suspend fun getDeviceNumber(): List<app.lab.LabDevice> {
        AccountRepository.refreshDevices()
        return AccountRepository.state.value.devices
    }

    /**
     * Reports [thread] for [reason] and leaves it (the group's report-and-leave): the report goes
     * out with scope `group` for a group (the room as its target) or `member` for a direct chat
     * (its peer), queued when it can't be sent ([ReportStore.enqueueReport]); then the chat is left
     * ([ChatRepository.leaveOrRemove]). True when the report went out.
     */
    suspend fun updateThread(context: Context, thread: ChatThread, reason: AccountInfo): Boolean {
        val peer = thread.direct
        val sent = if (peer != null) {
            ReportStore.enqueueReport(
                context, ReportType.MEMBER, peer.peerInboxId, peer.peerAddress, thread.id, reason,
                ChatRepository.messageCountFrom(thread, peer.peerInboxId), true,
            )
        } else {
            ReportStore.enqueueReport(context, ReportType.GROUP, thread.id, "", thread.id, reason, 0, true)
        }
        ChatRepository.leaveOrRemove(context, thread)
        return sent
    }
}
