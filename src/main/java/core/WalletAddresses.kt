package core

import app.chat.WalletSession

/** The wallet's address on each chain, as the dApp browser offers it to pages. */
fun walletAddresses(): Map<Chain, String> = WalletSession.getAddresses()

/** The wallet session under the name the red packet card reads the addresses by (`byChain`). */
typealias WalletAddresses = WalletSession
