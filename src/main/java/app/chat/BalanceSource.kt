package app.chat

import java.math.BigDecimal

/**
 * [RedPacketContract.nativeUsdPrice] under the name the red packet form's refresh
 * (`balanceRefreshTask`) reads it by: the packet chain's native coin price in USD, null when
 * it can't be read.
 */
object BalanceSource {
    suspend fun fetchBalance(): BigDecimal? = RedPacketContract.nativeUsdPrice()
}
