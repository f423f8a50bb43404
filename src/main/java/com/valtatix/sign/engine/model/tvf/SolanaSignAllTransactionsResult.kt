/*
 * Carries a non-null list of transaction strings that Moshi reads and writes.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolanaSignAllTransactionsResult(
    val transactions: List<String>
)
