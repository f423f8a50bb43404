package app.signing

import com.valtatix.walletkit.client.Wallet

// The transaction request under the names SoluluWalletDelegate and RequestScreen use (see
// PendingRequest.kt); it waits with TransactionRequestPayload for TxRequest.
typealias BindContinuation = TransactionRequestPayload

val TransactionRequestPayload.sessionRequest: Wallet.Model.SessionRequest get() = request
val TransactionRequestPayload.verifyContext: Wallet.Model.VerifyContext get() = context
