package app.ui

/** What receives each balance a chain's load reads (the asset list's progress), on the main thread. */
typealias BalanceCollector = (Any?) -> Any?
