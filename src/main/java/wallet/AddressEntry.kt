package wallet

/**
 * A group blocklist entry as the blocklist row (`app.wallet.ui2.ListItemContent`) reads it: the
 * banned member's inbox id (`id`) and address. Its list is keyed by `inboxId` and its removal hands
 * a `BannedMember` to the unban job, so it is that class under this name.
 */
typealias AddressEntry = app.chat.BannedMember
