package account

import app.chat.Chain
import app.chat.ChainRegistry

/** The wallet's current account, as `StateResetAction` kind 8 compares a session's address with it. */
object AccountStore {
    /** The wallet's Ethereum address (lowercase, as the chat login keeps it); null without a wallet. */
    fun currentAddress(): String? = ChainRegistry.addresses()[Chain.ETHEREUM]?.lowercase()
}
