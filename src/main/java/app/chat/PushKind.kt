package app.chat

/** What a notification opened the app for; the value travels in the launch intent's "solulu.push.kind". */
enum class PushKind(val value: String) {
    CHAT("chat"),
    JOIN_REQUEST("join_request");

    companion object {
        /** The kind with this value; null for a missing or unknown value. */
        fun fromValue(value: String?): PushKind? = entries.firstOrNull { it.value == value }
    }
}
