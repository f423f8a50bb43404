package chat

/** The group call as the member grid (`GroupRowContent` branch 3) reads it: its starter and the hands' order. */
typealias CatalogState = app.chat.GroupCallInfo
