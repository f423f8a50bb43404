package chat

/** The red packet card under the package the claim action (`StateActionTask` kind 8) imports it from. */
typealias RedPacketCard = app.chat.RedPacketCard
