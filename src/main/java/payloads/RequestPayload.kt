package payloads

/** The parsed typed data of a signing request, under the name RespondSessionContinuation reads it by. */
typealias RequestPayload = wallet.signing.TypedData
