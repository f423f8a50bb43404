package app.chat

/** A message request (a thread from someone not yet accepted) under the name its actions take it by. */
typealias ChatRequest = ChatThread
