package wallet.signing

// The pending requests under the other names the dApp browser screen (DappUi.kt), its handler
// (WalletRequestHandler.kt) and the bridge (DappRequest.kt) use (TransactionRequest: Transaction.kt).

typealias DAppRequest = PendingRequest

typealias ConnectRequest = Connect

typealias MessageSignRequest = Sign

typealias Sign2 = Sign

typealias MessageSign = Sign

typealias TypedDataSignRequest = TypedDataSign

typealias TypedSign = TypedDataSign

typealias DAppOrigin = WebOrigin

/** The text a rejected or failed request shows in the error dialog. */
typealias LoadingIndicator = String

/** The request a page asked for that waits for the user (the browser's pending dialog). */
typealias DappResult = PendingRequest

/** [PendingRequest] under the name the page client clears it by. */
typealias PendingWebRequest = PendingRequest

/** [WalletInjector.txSigningMethods]: the methods the wallet refuses outright. */
val txSigningMethods: Set<String> get() = WalletInjector.txSigningMethods

/** [WalletInjector.typedDataSigningMethods]. */
val typedDataSigningMethods: Set<String> get() = WalletInjector.typedDataSigningMethods

/** [WalletInjector.buildInjectionScript]: the provider script the page client injects. */
fun buildInjectionScript(address: String): String = WalletInjector.buildInjectionScript(address)

/** [WalletInjector.readOnlyMethods]: the calls the chain's node answers for the page. */
val readOnlyMethods: Set<String> get() = WalletInjector.readOnlyMethods

/** The sites the provider script marks as MetaMask (the connect dialog notes it). */
object DappCompat {
    val metamaskDomains: List<String> get() = WalletInjector.compatHosts
}
