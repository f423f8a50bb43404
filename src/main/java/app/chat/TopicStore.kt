package app.chat

/** The group voice chats as the conversation's attachment menu (`RequestScreenContent`) asks for one. */
object TopicStore {
    /** The voice chat in progress of each room, by room id ([GroupCallManager.callsByRoom]). */
    val sessions: Map<String, GroupCallInfo> get() = GroupCallManager.callsByRoom
}
