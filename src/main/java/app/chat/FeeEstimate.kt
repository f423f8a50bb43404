package app.chat

import java.math.BigDecimal
import java.math.BigInteger

/**
 * A send's network fee, as the send screen shows it before sending: the gas price the send uses
 * (EVM chains; null elsewhere) and the fee as text in the chain's coin.
 */
class FeeEstimate(val gasPrice: BigInteger?, val display: String) {
    companion object {
        /** A native transfer's gas, and an ERC-20 `transfer`'s usual allowance. */
        private val NATIVE_GAS = BigInteger.valueOf(21_000)
        private val TOKEN_GAS = BigInteger.valueOf(65_000)

        /** Solana's fee per signature, in lamports (one signature a transfer). */
        private val SOLANA_FEE = BigInteger.valueOf(5_000)

        /** The fee of sending [token] (null: the coin itself) on [chain]; null when the node can't be read. */
        suspend fun load(chain: Chain, token: StableTokenInfo?): FeeEstimate? = runCatching {
            when {
                chain.isEvm() -> {
                    val gasPrice = EthRpc.getSuggestedGasPrice(chain)
                    val fee = gasPrice * (if (token == null) NATIVE_GAS else TOKEN_GAS)
                    FeeEstimate(gasPrice, text(fee, 18, chain))
                }
                chain == Chain.SOLANA -> FeeEstimate(null, text(SOLANA_FEE, 9, chain))
                // No figure is read for the other chains: the estimate only lets the send go on.
                else -> FeeEstimate(null, "")
            }
        }.getOrNull()

        private fun text(amount: BigInteger, decimals: Int, chain: Chain): String =
            BigDecimal(amount, decimals).stripTrailingZeros().toPlainString() + " " + chain.symbol
    }
}
