package app.chat

/** A member with its role, microphone state and the time the hand was raised. */
data class GroupMember2(
    val userId: String,
    val role: String,
    val micOn: Boolean,
    val handAt: Long,   // 0 while no hand is raised
) {
    /**
     * Any positive timestamp counts as raised; 0 or less means none.
     */
    @get:JvmName("getHandRaised")
    val isHandRaised: Boolean get() = handAt > 0

    /** The same, in the form the hand toggle calls. */
    fun isHandRaised(): Boolean = handAt > 0
    /** [userId] under the name the call's member grid reads. */
    val id: String get() = userId

    /** A raised hand, which the member grid shows with its place in line. */
    fun isCounted(): Boolean = handAt > 0

    val isOwnerOrAdmin: Boolean get() = role == "owner" || role == "admin"
}
