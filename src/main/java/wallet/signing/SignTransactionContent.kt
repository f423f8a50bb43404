/*
 * Hosts an Android view inside Compose for a signing screen. The class keeps fourteen state slots
 * holding composable-shaped lambdas, plus the signing domain, contract, primary type, chain
 * metadata, allowed chains and a coroutine scope. On invoke it hands all of these to a
 * WalletWebViewFactory, and AndroidView builds its view inside a padded, full-size Box.
 */
package wallet.signing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope

/**
 * The slot holders are passed on as the same MutableState instances, so the factory shares them
 * with whoever writes them.
 */
class SignTransactionContent(
    private val headerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val bodySlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val footerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val actionSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val titleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val subtitleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val iconSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val detailSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    private val warningSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    private val buttonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    private val secondaryButtonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    private val cancelSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val extraSlot: MutableState<Function2<Composer, Int, Unit>?>,
    private val paddingSlot: MutableState<Function1<PaddingValues, Unit>?>,
    private val domainName: String,
    private val verifyingContract: String,
    private val primaryType: String,
    private val metadata: Map<Long, ChainMetadata?>,
    private val allowedChains: Set<Long>,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * paddingValues only pads the Box and is never given to the factory.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // The factory is rebuilt only when one of these five keys stops being equal to its
            // previous value; primaryType and the slots are not keys, so a change to them alone
            // keeps the old factory.
            val factory = remember(allowedChains, metadata, coroutineScope, domainName, verifyingContract) {
                WalletWebViewFactory(
                    headerSlot,
                    bodySlot,
                    footerSlot,
                    actionSlot,
                    titleSlot,
                    subtitleSlot,
                    iconSlot,
                    detailSlot,
                    warningSlot,
                    buttonSlot,
                    secondaryButtonSlot,
                    cancelSlot,
                    extraSlot,
                    paddingSlot,
                    verifyingContract,
                    primaryType,
                    domainName,
                    metadata,
                    allowedChains,
                    coroutineScope
                )
            }
            // The remembered factory creates the hosted view, which fills the Box.
            AndroidView(
                factory = factory,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
