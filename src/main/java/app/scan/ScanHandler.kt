package app.scan

import app.signing.WalletConnectHandler

/** What the wallet's scanner (route "scan") read: a WalletConnect link is paired. */
object ScanHandler {
    fun handle(uri: String) {
        if (uri.startsWith("wc:")) WalletConnectHandler.pair(uri)
    }
}
