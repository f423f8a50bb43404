package app.chat

import com.trustwallet.core.CoinType

/**
 * The chains the wallet holds. The order is read by position elsewhere (CoinGecko platforms,
 * balance routing): Bitcoin, Ethereum, Solana, Tron, BNB Chain, Polygon, Arbitrum, Optimism, Base,
 * Avalanche. [chainId] is the EVM chain id, null off EVM. [rpcUrl] is the chain's primary node; a
 * setting may point it at another node (a test points it at this machine).
 */
enum class Chain(
    val id: String,
    val displayName: String,
    val symbol: String,
    val chainId: Int?,
    val coingeckoId: String,
    var rpcUrl: String,
) {
    BITCOIN("bitcoin", "Bitcoin", "BTC", null, "bitcoin", "https://blockstream.info/api"),
    ETHEREUM("ethereum", "Ethereum", "ETH", 1, "ethereum", "https://ethereum-rpc.publicnode.com"),
    SOLANA("solana", "Solana", "SOL", null, "solana", "https://api.mainnet-beta.solana.com"),
    TRON("tron", "Tron", "TRX", null, "tron", "https://api.trongrid.io"),
    BNB("bnb", "BNB Chain", "BNB", 56, "binancecoin", "https://bsc-dataseed.bnbchain.org"),
    POLYGON("polygon", "Polygon", "POL", 137, "matic-network", "https://polygon-rpc.com"),
    ARBITRUM("arbitrum", "Arbitrum", "ETH", 42161, "ethereum", "https://arb1.arbitrum.io/rpc"),
    OPTIMISM("optimism", "Optimism", "ETH", 10, "ethereum", "https://mainnet.optimism.io"),
    BASE("base", "Base", "ETH", 8453, "ethereum", "https://mainnet.base.org"),
    AVALANCHE("avalanche", "Avalanche", "AVAX", 43114, "avalanche-2", "https://api.avax.network/ext/bc/C/rpc"),
    ;

    fun isEvm(): Boolean = chainId != null

    /** The block explorer's page of the transaction [hash] on this chain (an.SemanticsCallback kind 28). */
    fun txUrl(hash: String): String = app.wallet.ui3.explorerPage(this, address = false) + hash

    /** The chain's [id] under the name a chain list's key (ValueMapper kind 19) reads. */
    val payload: String get() = id

    /** The coin whose keys and addresses this chain uses. */
    val coinType: CoinType
        get() = when (this) {
            BITCOIN -> CoinType.Bitcoin
            ETHEREUM -> CoinType.Ethereum
            SOLANA -> CoinType.Solana
            TRON -> CoinType.Tron
            BNB -> CoinType.SmartChain
            POLYGON -> CoinType.Polygon
            ARBITRUM -> CoinType.Arbitrum
            OPTIMISM -> CoinType.Optimism
            BASE -> CoinType.Base
            AVALANCHE -> CoinType.AvalancheCChain
        }

    companion object {
        /** Display order of assets. */
        @JvmField
        val ORDERED: List<Chain> = entries.toList()

        @JvmField
        val ALL_CHAINS: List<Chain> = entries.toList()
    }
}
