package core

/** The red packet card of a chat message, under the name the chat bubble reads it by. */
typealias RedPacket = app.chat.RedPacketCard

/** The relay's status of a red packet, under the name the chat bubble reads it by. */
typealias PacketState = app.chat.RedPacketStatus

/** The contacts of `ChatStore.kt` ([app.chat.ChatStore]), as the claim dialog resolves its sender. */
typealias Contacts = app.chat.ChatStore
