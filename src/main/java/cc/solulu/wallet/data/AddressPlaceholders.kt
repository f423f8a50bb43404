package cc.solulu.wallet.data

import app.chat.Chain

/** The recipient field's placeholder: how an address on [chain] begins (the chain's name where no prefix tells it). */
fun addressPlaceholderFor(chain: Chain): String = when {
    chain.isEvm() -> "0x…"
    chain == Chain.TRON -> "T…"
    chain == Chain.BITCOIN -> "bc1…"
    else -> chain.displayName
}
