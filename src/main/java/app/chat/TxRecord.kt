package app.chat

import java.math.BigDecimal

/**
 * amount and timeMs may be null; failed and pending are independent flags.
 */
data class TxRecord(
    val hash: String,
    val chain: Chain,
    val symbol: String,
    val direction: Direction,
    val amount: BigDecimal?,
    val counterparty: String,
    @JvmField val timeMs: Long?,
    val failed: Boolean,
    val pending: Boolean,
)

/** A history record under the name the filtered fetch reads it by. */
typealias TransactionResponse = TxRecord

typealias TxItem = TxRecord
