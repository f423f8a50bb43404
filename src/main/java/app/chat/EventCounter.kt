package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts the wallet's transfer events; the asset list polls the balances again at each new count
 * (onEventCountChanged). Nothing in the tree counts one yet.
 */
object EventCounter {
    @JvmField val count = MutableStateFlow(0)
}
