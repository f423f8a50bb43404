/*
 * Lets the red packet detail screen's content run as a plain three-argument function. Each invoke
 * builds the content from the thirteen values fixed at construction, then runs it with the
 * padding, composer and change flags it receives.
 */
package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

/**
 * The red packet detail screen's scaffold content under the name its lowered caller
 * (WalletPaymentContent) builds it by: [redPacketDetailContent] over the same thirteen values.
 */
class WalletContentLambda(
    private val detail: app.chat.RedPacketStatus?,
    private val sender: String,
    private val packet: app.chat.RedPacketCard,
    private val claimedAmount: BigDecimal?,
    private val canClaim: Boolean,
    private val scope: CoroutineScope,
    private val statusText: String,
    private val claimBusy: MutableState<Boolean>,
    private val myAddress: String,
    private val errorMessage: MutableState<String?>,
    private val claimState: MutableState<*>,
    private val shareText: String,
    private val context: Context,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The content is rebuilt on every call from the captured fields, so showing a different
        // packet, sender or amount needs a new instance. The MutableState fields are the only
        // values that can change between calls.
        val content = redPacketDetailContent(
            detail, sender, packet, claimedAmount, canClaim, scope, statusText, claimBusy, myAddress,
            errorMessage, claimState, shareText, context,
        )
        (content as ComposableLambda).invoke(padding, composer, changed)
    }
}
