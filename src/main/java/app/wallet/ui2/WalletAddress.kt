package app.wallet.ui2

import app.chat.Chain
import app.chat.ChainRegistry

/** The wallet's EVM address (one for every EVM chain), or null without a wallet. */
fun currentWalletAddress(): String? = ChainRegistry.addresses()[Chain.ETHEREUM]
