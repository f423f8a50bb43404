package transactions

import android.content.Context
import app.call.WalletActionJob
import app.chat.Chain
import app.chat.StableTokenInfo
import java.math.BigInteger

/**
 * Sends [amount] of [token] (null: the chain's coin) to [address] on [chain] with the wallet's key:
 * WalletActionJob's send case (address check, the send by chain, the record); the hash.
 */
suspend fun sendTransaction(
    address: String,
    chain: Chain,
    context: Context,
    token: StableTokenInfo?,
    amount: String,
    gasPrice: BigInteger?,
): String = WalletActionJob(address, chain, context, token, amount, gasPrice).invoke(null) as String
