package app.wallet.ui3

import app.chat.Chain
import app.chat.ChainAddress
import app.chat.ChatStore

/**
 * ChatStore.parseWalletAddress as ItemListContent kind 0 calls it, with its list of chains typed
 * as a list of items: the chains among them are the ones allowed.
 */
fun ChatStore.parseWalletAddress(raw: String, allowedChains: List<Any>): ChainAddress? =
    parseWalletAddress(raw, allowedChains.filterIsInstance<Chain>())
