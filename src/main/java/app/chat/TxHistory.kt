package app.chat

/** A loaded transaction history: its records, and whether some chain could not be read. */
data class TxHistory(
    val records: List<TxRecord>,
    val incomplete: Boolean,
)
