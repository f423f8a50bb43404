package model

/** app.chat.ReportReason under the name the report dialog's content imports. */
typealias ReportReason = app.chat.ReportReason
