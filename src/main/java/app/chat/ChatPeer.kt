package app.chat

/** The group a conversation's attachment goes to (`UploadAction`'s peer, in the place the prepare step's upload takes its [GroupInfo]). */
typealias ChatPeer = GroupInfo
