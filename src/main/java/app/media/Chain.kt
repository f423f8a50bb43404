package app.media

/** The wallet's chains under the name the red packet chain selector (WalletContentLambda) uses. */
typealias Chain = app.chat.Chain
