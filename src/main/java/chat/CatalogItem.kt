package chat

/** A group call's seat as the call's member grid (`GroupRowContent` branch 3) reads it. */
typealias CatalogItem = app.chat.GroupMember2
