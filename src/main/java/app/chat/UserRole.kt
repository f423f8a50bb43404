package app.chat

/** A member's role in a group. */
enum class UserRole { OWNER, ADMIN, MEMBER }
