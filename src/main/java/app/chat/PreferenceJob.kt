/*
 * Performs one group-call action for a member, selected by kind, through the shared
 * GroupCallManager.
 */
package app.chat

class PreferenceJob(
    private val owner: GroupMember2,
    private val kind: Int,
) {
    suspend fun run() {
        // 0 flips the hand-raise state relative to the member's, 1 and 2 set their mic false or
        // true, and any other kind lowers their hand.
        when (kind) {
            0 -> GroupCallManager.instance.setHandUp(!owner.isHandRaised())
            1 -> GroupCallManager.instance.setUserMic(owner.userId, false)
            2 -> GroupCallManager.instance.setUserMic(owner.userId, true)
            else -> GroupCallManager.instance.lowerUserHand(owner.userId)
        }
    }

}
