package app.chat

/**
 * The chat session (threads, inbox id, the own wallet address, profile revision, the ownership
 * bootstrap at start) under the name StartupJob, ReportStore and the account screen use: the chat
 * list [ChatStore2], which owns those members.
 */
typealias UserSession = ChatStore2
