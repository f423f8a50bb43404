/*
 * Sends a chat red packet. After a biometric confirmation, it creates a fresh key pair whose
 * address will claim the packet, approves the token spend if needed, and creates the packet on
 * chain. It then publishes a card holding the claim key, waits for confirmation and posts the chat
 * message. Progress is written to statusState as APPROVING, CREATING and then CONFIRMING, and
 * failures go to errorState. The packet id is derived from the claim address before the create
 * call, so the flow can check on-chain state even if that call throws.
 */
package app.wallet.ui2

import android.content.Context
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.CoinType
import com.trustwallet.core.Hash
import com.trustwallet.core.PrivateKey
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatStore
import app.chat.RedPacketContract
import app.chat.RedPacketCard
import app.chat.GasQuote
import app.chat.StableTokenInfo
import app.chat.MessageException
import app.chat.ChatThread
import app.pin.BiometricAuthenticator
import app.pin.SigningResultStatus
import app.text.StringResources

internal suspend fun CoroutineScope.sendTokenCoroutine(
    activity: MainActivity?,
    context: Context,
    amount: BigDecimal,
    symbol: String?,
    walletAddress: String?,
    token: StableTokenInfo?,
    amountWei: BigInteger,
    gasQuote: GasQuote,
    count: Int,
    isRandom: Boolean,
    greeting: String?,
    senderName: String,
    decimals: Int,
    tokenName: String?,
    errorState: c2.i1_2<String?>,
    statusState: c2.i1_2<PaymentStatus>,
    cardState: c2.i1_2<RedPacketCard?>,
    thread: ChatThread,
    onSent: () -> Unit
) {
    try {
        val result = BiometricAuthenticator.authenticate(
            activity,
            StringResources.getString(
                R.string.confirm_sending, RedPacketContract.formatAmount(amount), symbol
            )
        )
        // A cancelled prompt ends silently. Any other failure shows the authenticator's message,
        // or a generic string when that message is empty.
        if (!result.isSuccess()) {
            if (result.status != SigningResultStatus.CANCELLED) {
                val reason = result.message
                errorState.value = if (reason.isEmpty()) {
                    StringResources.getString(R.string.authentication_failed)
                } else {
                    reason
                }
            }
            return
        }

        // Each packet gets a new random key. Its hex form travels in the card, and its derived
        // address is bound into the packet id.
        val key = PrivateKey()
        val privateKeyHex = "0x" + ChatStore.toHex(key.data())
        val claimAddress = CoinType.Ethereum.deriveAddress(key)
        // Packet id = keccak256(chainId ++ contract address ++ claim address)
        val redPacketId = "0x" + ChatStore.toHex(
            Hash.keccak256(
                RedPacketContract.encodeUint(56L) +
                    RedPacketContract.hexToBytes("0xBA31F47581A542D702349849182F9026944f5fd0") +
                    RedPacketContract.hexToBytes(claimAddress)
            )
        )

        // The allowance step runs only for token packets that have a known wallet address.
        if (token != null && walletAddress != null) {
            statusState.value = PaymentStatus.APPROVING
            val allowance = RedPacketContract.getAllowance(token.address, walletAddress)
            // Approval happens only when the allowance is short. For example, an allowance of 0
            // against an amountWei of 5×10^18 triggers approve, while an equal or larger allowance
            // skips to creation.
            if (allowance < amountWei) {
                val approveHash = RedPacketContract.approveToken(
                    context, token.address, amountWei, gasQuote.gasPrice
                )
                // Waits up to 90000 ms, with a fresh allowance check supplied as the condition.
                RedPacketContract.waitForReceipt(approveHash, 90000L) {
                    RedPacketContract.getAllowance(token.address, walletAddress) >= amountWei
                }
            }
        }

        statusState.value = PaymentStatus.CREATING
        val txHash: String = try {
            RedPacketContract.createRedPacket(
                context, claimAddress, count, isRandom, greeting, senderName, amountWei, gasQuote
            )
        } catch (e: Exception) {
            // Cancellation must propagate so that the coroutine stops instead of being reported as
            // a failed send.
            if (e is CancellationException) {
                throw e
            }
            // The send may have failed after the packet was already created on chain
            val created = runCatching {
                !RedPacketContract.getRedPacket(redPacketId).creator.equals(
                    "0x0000000000000000000000000000000000000000", ignoreCase = true
                )
            }.getOrDefault(false)
            // If the lookup threw or found no creator, the original error is rethrown. Otherwise
            // the flow continues with an empty transaction hash.
            if (!created) {
                throw e
            }
            ""
        }

        // The card is set before confirmation. Its expiry is the current time in seconds plus
        // 86400.
        cardState.value = RedPacketCard(
            56,
            "0xBA31F47581A542D702349849182F9026944f5fd0",
            redPacketId,
            privateKeyHex,
            senderName,
            symbol,
            decimals,
            amountWei.toString(),
            count,
            isRandom,
            tokenName,
            System.currentTimeMillis() / 1000 + 86400L,
            greeting
        )
        statusState.value = PaymentStatus.CONFIRMING
        try {
            RedPacketContract.waitForReceipt(txHash, 90000L) {
                !RedPacketContract.getRedPacket(redPacketId).creator.equals(
                    "0x0000000000000000000000000000000000000000", ignoreCase = true
                )
            }
        } catch (e: MessageException) {
            statusState.value = PaymentStatus.MESSAGE_FAILED
            errorState.value = e.message
            return
        }

        // Posting the chat message reuses the same state holders and onSent callback.
        sendRedPacketMessage(context, thread, onSent, cardState, statusState, errorState)
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // Any other failure resets the status to IDLE. The error shown falls back to the
        // exception's string form when it has no message.
        statusState.value = PaymentStatus.IDLE
        errorState.value = e.message ?: e.toString()
    }
}
