package signing

/** The typed-data views under the name DispatchingLambda kinds 24 and 25 call them by. */
typealias TypedDataViews = wallet.signing.SignRequestUtils
