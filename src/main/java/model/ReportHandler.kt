package model

/** The chat a report is about, as the lowered report list (`ReportDialogContent` mode 2) takes it. */
typealias ReportHandler = app.chat.ChatThread
