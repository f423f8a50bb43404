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
    val sample: ArrayList<Map<String, Any?>>,
    val version: Long,
    val members: ArrayList<GroupMember2>,
    val me: GroupMember2?,
    val keyWanted: ArrayList<Map<String, Any?>>,
    val keyFrom: String,
) {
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
