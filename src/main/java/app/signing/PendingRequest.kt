package app.signing

import com.valtatix.walletkit.client.Wallet

/** A pending WalletConnect request as the Java lambdas and frames hold it (see [PendingRequest]). */
interface ContinuationHolder

/**
 * A WalletConnect request waiting for the user: a session proposal, a personal_sign, a
 * transaction, a typed-data signature, or a blocked transfer. WalletConnectHandler.requestState
 * holds the current one and RequestScreen shows it.
 */
sealed interface PendingRequest : ContinuationHolder

// The same requests under the names SoluluWalletDelegate and RequestScreen use, with their fields
// under those names (BindContinuation.kt: the transaction's).
typealias DialogActionCallback = SessionProposalPayload
typealias PersonalSignState = SessionRequestPayload
typealias MicStateTask = TypedDataRequestPayload
typealias SiteNameState = BlockedTransfer
// ApproveSessionContinuation's and RespondSessionContinuation's names (the typed data its payload).
typealias DirectRequest = SessionRequestPayload
typealias PayloadRequest = TypedDataRequestPayload

val TypedDataRequestPayload.payload: wallet.signing.TypedData get() = typedData

val SessionProposalPayload.verifyContext: Wallet.Model.VerifyContext get() = context
val SessionRequestPayload.sessionRequest: Wallet.Model.SessionRequest get() = request
val SessionRequestPayload.verifyContext: Wallet.Model.VerifyContext get() = context
val TypedDataRequestPayload.sessionRequest: Wallet.Model.SessionRequest get() = request
val TypedDataRequestPayload.verifyContext: Wallet.Model.VerifyContext get() = context
