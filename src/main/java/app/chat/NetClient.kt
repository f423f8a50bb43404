package app.chat

/** The JSON-over-HTTP reads under the name the price fetch uses ([JsonRpc]). */
typealias NetClient = JsonRpc
