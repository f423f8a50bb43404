/*
 * Runs one filtered transaction fetch for a chain and token, returning null when the fetch throws.
 */
package app.chat

internal class FilteredFetch(
    private val chain: Chain,
    private val filter: StableTokenInfo,
    private val query: String,
) {
    suspend fun run(): List<TransactionResponse>? = runCatching {
        TransactionFetcher.fetchTransactionsSafely(chain, filter, query)
    }.getOrNull()
}
