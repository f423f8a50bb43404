package core

/** Token amounts and address labels of the red packets ([app.chat.RedPacketContract]) as the chat bubble reads them. */
typealias TokenAmounts = app.chat.RedPacketContract
