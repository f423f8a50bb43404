package app.chat

data class RedPacketCard(
    val chainId: Int,
    val contract: String?,
    val id: String,
    val key: String,
    val token: String?,
    val symbol: String?,
    val decimals: Int,
    val amount: String?,
    val count: Int,
    val random: Boolean,
    val message: String?,
    val expireAt: Long,
    val exclusive: String?,
) {
    /** [id] under the name the status cache (PageLoader) keys packets by. */
    val cardId: String get() = id

    /** [expireAt] under the name the packet's details read it by. */
    val expiresAt: Long get() = expireAt

    /** The packet key (hex) that signs each claim, under the name the claim reads. */
    val claimCode: String get() = key

    /**
     * expireAt is in epoch seconds; the card counts as expired from that exact second onward.
     */
    fun isExpired(): Boolean {
        return System.currentTimeMillis() / 1000 >= expireAt
    }
}
