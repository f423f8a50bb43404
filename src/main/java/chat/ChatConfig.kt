package chat

/**
 * The chat limits the server's `/v1/config` sets (ActionCoroutine kind 10, which also stores them
 * in the chat lab settings as `chat.maxGroupMembers` and `chat.dmRecallWindow`); null until set.
 */
object ChatConfig {
    @Volatile
    var maxGroupMembers: Int? = null

    @Volatile
    var dmRecallWindowSeconds: Int? = null
}
