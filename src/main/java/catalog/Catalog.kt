package catalog

/** A dApp of the Discover tab's directory, under the name its lowered list takes it by. */
typealias CatalogItem = wallet.signing.DApp

/** The group a directory dApp belongs to, under the name its lowered list takes it by. */
typealias Category = wallet.signing.PendingEvent
