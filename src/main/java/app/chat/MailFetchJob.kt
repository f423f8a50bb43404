/*
 * Bundles the inputs for one token-transfer fetch over a start/end time window and hands them to
 * the shared TransactionFetcher.
 */
package app.chat

class MailFetchJob(
    val address: String,
    val config: Chain,
    val options: StableTokenInfo,
    val token: String,
    val startTime: Long,
    val endTime: Long,
    val variant: Int,
) {
    /**
     * Any nonzero variant is passed as true.
     */
    suspend fun fetch() = TransactionFetcher.instance.fetchTokenTransfers(
        address,
        config,
        options,
        token,
        variant != 0,
        startTime,
        endTime,
    )

}
