// The transaction row of the history lists (ListItemContent's variants 0 to 2): TransactionRow of
// app/wallet/ui3/HistoryScreensKt.kt in the lowered form those callers use (composer and changed
// flags given, which Kotlin can't pass to a @Composable function). Reached through its compiled
// method, looked up when first drawn, while HistoryScreensKt.kt waits in build/compile-excludes.txt.
package records

import app.chat.TxRecord

private val transactionRow by lazy { y1.Calls.find("app.wallet.ui3.HistoryScreensKtKt", "TransactionRow", 4) }

fun TxRecordRow(record: TxRecord, showChain: Boolean, composer: c2.r_2, changed: Int) {
    y1.Calls.call(transactionRow, record, showChain, composer, changed)
}
