package app.chat

/**
 * The seats of the current group call (`GroupCallManager.getParticipants()`), one of the two keys
 * of the group call screen's effect: its members as the server last listed them.
 */
data class CallParticipants(val members: List<GroupMember2>)
