package session

/** The pending share (text or media handed to the app), under the name the share picker's send takes it by. */
typealias SessionState = app.chat.PendingShare
