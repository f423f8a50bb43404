package app.chat

/**
 * 一场群通话的状态快照。
 *
 * @property roomId 房间名。
 * @property active 房间是否还在；false 表示这场已结束。
 * @property kind 通话类型。
 * @property version 状态版本。
 * @property members 席位列表。
 */
data class GroupCallInfo(
    val id: String,
    val roomId: String,
    val active: Boolean,
    val kind: String,
    val startedBy: String,
    val startedAtMs: Long,
    val endedAtMs: Long,
    val endReason: String,
    val participants: Int,
    val speakers: Int,
    val hands: Int,
    val maxParticipants: Int,
    val maxSpeakers: Int,
    val sample: ArrayList<String>,
    val version: Long,
    val members: ArrayList<GroupMember2>,
    val me: GroupMember2?,
    val keyWanted: ArrayList<String>,
    val keyFrom: String,
) {
    /** The form parseRoom builds it in: the call's id and its LiveKit room name, lists as read. */
    constructor(
        roomId: String,
        livekitRoom: String,
        active: Boolean,
        kind: String,
        startedBy: String,
        startedAt: Long,
        endedAt: Long,
        endReason: String,
        participants: Int,
        speakers: Int,
        hands: Int,
        maxParticipants: Int,
        maxSpeakers: Int,
        sample: List<String>,
        version: Long,
        members: List<GroupMember2>,
        me: GroupMember2?,
        keyWanted: List<String>,
        keyFrom: String,
    ) : this(
        roomId, livekitRoom, active, kind, startedBy, startedAt, endedAt, endReason, participants,
        speakers, hands, maxParticipants, maxSpeakers, ArrayList(sample), version, ArrayList(members),
        me, ArrayList(keyWanted), keyFrom,
    )

    /** The call's id under the name the group call tasks read. */
    val callId: String get() = id

    /** The room the call is in ([roomId], the key of the calls by room). */
    val conversationId: String get() = roomId

    /** The call's id as the call keys are kept under it. */
    val groupId: String get() = id

    /** Why the call ended ([endReason]), under the name the room sync's log reads. */
    val status: String get() = endReason

    /** [startedBy] under the name the member grid hands to each member's row. */
    val label: String get() = startedBy

    /** [positionOf] under the name the member grid reads a raised hand's place in line by. */
    fun countFor(userId: String): Int = positionOf(userId)

    /** [maxParticipants] and [participants] as the voice chat's status line (app.callbacks.ComposeContentLambda kind 12) reads the seats. */
    val capacity: Int get() = maxParticipants

    val occupied: Int get() = participants

    /** [positionOf] under the name that status line reads a raised hand's place in line by. */
    fun handPosition(userId: String): Int = positionOf(userId)

    /** 举手序号，从 1 起，按成员列表顺序；不在举手中返回 0。 */
    fun positionOf(userId: String): Int {
        // Only raised hands are counted. For example, if A, C and D have raised hands, D gets
        // position 3.
        var position = 0
        for (m in members) {
            if (m.isHandRaised) {
                position++
                if (m.userId == userId) return position
            }
        }
        // Returns 0 for an unknown id and for a member whose hand is not raised.
        return 0
    }

}
