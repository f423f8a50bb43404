package wallet.signing

// The pending requests under the other names the dApp browser screen (DappUi.kt), its handler
// (WalletRequestHandler.kt) and the bridge (DappRequest.kt) use (TransactionRequest: Transaction.kt).

typealias DAppRequest = PendingRequest

typealias ConnectRequest = Connect

typealias MessageSignRequest = Sign

typealias Sign2 = Sign

typealias TypedDataSignRequest = TypedDataSign

typealias TypedSign = TypedDataSign

typealias DAppOrigin = WebOrigin

/** The origin as the dialogs name the site: its host. */
fun WebOrigin.displayName(): String = host
