package wallet.signing

/** The group a dApp of the directory ([DApp.category]) belongs to. */
enum class PendingEvent { PARTNER, MARKET, TOOLS }
