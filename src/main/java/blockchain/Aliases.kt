package blockchain

/** The chain type under the name the send form uses. */
typealias Chain = app.chat.Chain

/** The asset a send moves, under the send form's name: a token, or null for the chain's own coin. */
typealias WalletAccount = app.chat.StableTokenInfo?
