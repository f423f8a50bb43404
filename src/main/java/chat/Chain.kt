package chat

/** The chain type under the package the chain picker's reset (`StateActionTask`'s last kind) imports it from. */
typealias Chain = app.chat.Chain
