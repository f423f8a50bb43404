package app.lab

/**
 * Every field has a neutral default, so LabState() is the state before login. As a data class,
 * equality compares all fields, including lists and maps. hasLinkedWallet is false whenever
 * walletAddress is null, even if linkedAddresses is non-empty.
 */
data class LabState(
    val walletAddress: String? = null,
    val rootAddress: String? = null,
    val userId: String? = null,
    val deviceId: String? = null,
    val loggedIn: Boolean = false,
    val syncing: Boolean = false,
    val otkCount: Int = 0,
    val linkedAddresses: List<String> = emptyList(),
    val identityRefreshed: Boolean = false,
    val walletLinking: Boolean = false,
    val walletLinkConflict: Boolean = false,
    val walletLinkError: String? = null,
    val walletAutoLinkDone: Boolean = false,
    val walletLinkNeedsUnlock: Boolean = false,
    val devices: List<CryptoDeviceView> = emptyList(),
    val rooms: List<LabRoom> = emptyList(),
    val selectedRoom: String? = null,
    val messages: List<RenderedMessage> = emptyList(),
    val productionChangeTick: Int = 0,
    val roomChangeRevisions: Map<String, Long> = emptyMap(),
    val log: List<String> = emptyList(),
    val busy: Boolean = false,
    val error: String? = null,
    val backupStatus: String = "未初始化",
    val nicknames: Map<String, String> = emptyMap(),
    val blocks: List<String> = emptyList(),
    // 进行中的通话（null=无通话）
    val call: LabCall? = null,
    val walletUnlinkedElsewhere: Boolean = false,
    val deviceRevoked: Boolean = false,
    // 正在用钱包密钥登录（恢复身份）
    val loggingIn: Boolean = false,
) {
    /** The hand-ons of the resend action's data-class copy (`app.callbacks.copyDefault`) attach here. */
    companion object

    /** The account's balance as the refresh reads it: the count it holds, the one-time keys left. */
    fun balance(): Int = otkCount

    /** [hasLinkedWallet] in the call form the session steps use. */
    fun hasLinkedWallet(): Boolean = hasLinkedWallet

    /** A copy with [walletLinking] set, under the name the session start sets it by. */
    fun copy(linking: Boolean): LabState = copy(walletLinking = linking)

    // 钱包地址是否出现在已链接地址中（忽略大小写）
    val hasLinkedWallet: Boolean
        get() = walletAddress != null && linkedAddresses.any { it.equals(walletAddress, ignoreCase = true) }

    /** The chat account's inbox id ([userId]), under the name the group member rows read (`RedPacketItemsContent`). */
    val inboxId: String? get() = userId

    /** Whether the chat account is on (logged in), under the name `StartupTask` reads. */
    val enabled: Boolean get() = loggedIn

    /** The account's rooms, under the name `StartupTask` releases them by (each room's [LabRoom.id]). */
    val members: List<LabRoom> get() = rooms

    /** [selectedRoom] under the name the room sync (RoomSyncTask case 2) reads it by. */
    val selected: String? get() = selectedRoom

    /** The wallet link waits for the PIN ([walletLinkNeedsUnlock]), as the link button's label reads it. */
    val chatBinding: Boolean get() = walletLinkNeedsUnlock
}

/** [LabState.copy] of the rooms and selected room in the names the room sync passes them by. */
internal fun LabState.copy(rooms: List<LabRoom>, selected: String?): LabState =
    copy(rooms = rooms, selectedRoom = selected)

/** Room [roomId]'s messages as a conversation shows them: the deleted left out, oldest first. */
fun LabState.roomMessages(roomId: String): List<LabMessage> =
    messages.filter { it.roomId == roomId && !it.deleted }.sortedBy { it.ts }
