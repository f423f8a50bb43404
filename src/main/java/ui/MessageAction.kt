package ui

/**
 * The message a message action (the failed message's resend, `app.callbacks.DispatchLambda` 1) is
 * for: the conversation's message itself, named by its id ([app.callbacks.messageId]).
 */
typealias MessageAction = app.lab.LabMessage
