package o9

/**
 * The startup blocks' R8 group ([app.chat.StartupJob], built as `(context, completion, kind)`) under
 * the name an.SemanticsCallback kind 17 launches it by, with the main activity: kind 3 ends a chat
 * setup left half done (logs out and clears the local identity).
 */
typealias SuspendBlock = app.chat.StartupJob
