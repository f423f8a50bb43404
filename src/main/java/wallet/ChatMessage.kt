package wallet

/** The chat message under the package the message action (`StateActionTask` kind 4) imports it from. */
typealias ChatMessage = app.wallet.ui2.ChatMessage
