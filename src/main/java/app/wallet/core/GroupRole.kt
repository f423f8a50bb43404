package app.wallet.core

/** A member's role in a group ([app.chat.UserRole]) under the name the member rows compare it by (`RedPacketItemsContent`). */
typealias GroupRole = app.chat.UserRole
