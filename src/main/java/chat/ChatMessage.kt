package chat

/** A chat message under the name the failed message's resend (`app.callbacks.DispatchLambda` 1) reads it by. */
typealias ChatMessage = app.lab.LabMessage
