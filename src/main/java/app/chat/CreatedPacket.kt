package app.chat

/** A red packet just created on chain, under the name the send dialog keeps it by: its card. */
typealias CreatedPacket = RedPacketCard
