package app.chat

/** A group member's role under the name the conversation's input bar (`RequestScreenContent`) compares it by. */
typealias MemberRole = UserRole
