package app.chat

/** A loaded transaction history: its records, and whether some chain could not be read. */
data class TxHistory(
    val records: List<TxRecord>,
    val incomplete: Boolean,
)

/** [TxHistory] under the name the history list's content (`TextInputHandler` kind 0) reads it by. */
typealias HistoryResult = TxHistory
