package chat

/** The group call's manager as the member grid reads who is speaking (`highlighted`). */
typealias CatalogRegistry = app.chat.GroupCallManager
