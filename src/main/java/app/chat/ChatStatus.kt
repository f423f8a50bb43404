package app.chat

/** The state of a chat operation, such as [Failed]. */
interface ChatStatus
