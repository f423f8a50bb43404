package wallet.signing

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A chain's entry in [SignTransactionContent]'s chain-id map: the app's chain. */
typealias ChainMetadata = app.chat.Chain

/**
 * The view [SignTransactionContent] hosts: a web view with JavaScript on. It keeps the slot states,
 * the three strings and the chain data it is built with; no file shows what page it loads or what
 * writes the slots.
 */
class WalletWebViewFactory(
    val headerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val bodySlot: MutableState<Function2<Composer, Int, Unit>?>,
    val footerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val actionSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val titleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val subtitleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val iconSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val detailSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val warningSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val buttonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val secondaryButtonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val cancelSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val extraSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val paddingSlot: MutableState<Function1<PaddingValues, Unit>?>,
    val verifyingContract: String,
    val primaryType: String,
    val domainName: String,
    val metadata: Map<Long, ChainMetadata?>,
    val allowedChains: Set<Long>,
    val coroutineScope: CoroutineScope,
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView = WebView(context).apply { settings.javaScriptEnabled = true }
}
