package app.chat

/** The group's details under the name the message's recall (`SendActionCoroutine`) takes them by. */
typealias WalletInfo = GroupInfo
