/*
 * Suspends to fetch the allowance for input and state, true when at least bound.
 */
package app.chat

import java.math.BigInteger

class AmountCheck(val input: String, val state: String, val bound: BigInteger) {
    suspend fun run(): Boolean = RedPacketContract.getAllowance(input, state) >= bound
}
