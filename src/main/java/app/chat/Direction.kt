package app.chat

/** Which way a history record moved funds; SWAP for on-chain activity of no known direction. */
enum class Direction { INCOMING, OUTGOING, SWAP }
