/*
 * Holds one parsed transaction request and answers three questions about it: which Chain entry
 * shares its chainId, what its calldata is as 0x-prefixed hex, and whether the calldata is an
 * approve call whose amount reaches 2^128.
 */
package app.signing

import app.chat.Chain
import java.math.BigInteger

class TxRequest(
    val from: String,
    val to: String,
    val value: BigInteger,
    val data: ByteArray,
    val gas: BigInteger?,
    val gasPrice: BigInteger?,
    val maxFeePerGas: BigInteger?,
    val chainId: Int
) {
    companion object {
        /**
         * Inclusive upper bounds applied by parseGasValue: a value equal to a bound is accepted,
         * while a larger one makes parseTransaction return null.
         */
        val MAX_GAS_LIMIT: BigInteger = BigInteger.valueOf(100_000_000L)
        val MAX_GAS_PRICE: BigInteger = BigInteger.valueOf(10_000_000_000_000L)
    }
    fun findChain(): Chain? {
        val targetChainId = this.chainId
        val chains = Chain.entries
        val iterator = chains.iterator()
        while (iterator.hasNext()) {
            val chain = iterator.next()
            // Entries without a chainId are skipped, the first match in declaration order wins,
            // and null means no entry matches.
            if (chain.chainId != null && chain.chainId == targetChainId) {
                return chain
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun toHexData(): String {
        if (this.data.size == 0) return "0x"
        // Each byte becomes two lowercase hex digits through WalletCallbacks kind 0, so the bytes
        // 0x0a and 0xff give 0x0aff.
        val suffix = this.data.joinToString("", transform = WalletCallbacks(0) as (Byte) -> CharSequence)
        return "0x" + suffix
    }

    // Starts with the ERC-20 approve(address,uint256) selector 0x095ea7b3.
    fun isApproveCall(): Boolean {
        return data.size >= 4 && data[0] == 0x09.toByte() && data[1] == 0x5e.toByte() && data[2] == 0xa7.toByte() && data[3] == 0xb3.toByte()
    }

    // True when any of the upper 16 bytes of the approved amount is set.
    fun hasNonZeroAddressArg(): Boolean {
        // 68 is 4 selector bytes plus two 32-byte words; bytes 36..51 are the first half of the
        // second word, read big-endian.
        return if (isApproveCall() && data.size >= 68) {
            var allZero = true
            for (i in 36..51) {
                if (data[i] != 0.toByte()) { allZero = false; break }
            }
            !allZero
        } else false
    }
}
