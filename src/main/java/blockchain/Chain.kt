package blockchain

/** The wallet's chains under the name the send form and the session approval use. */
typealias Chain = app.chat.Chain
