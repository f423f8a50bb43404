package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.call.ChatActionLambda
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.ChatStore
import app.chat.WalletSession
import app.wallet.ui2.ValueMapper
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * This is process-wide state that every screen observing it shares.
 */
object TokenListLoader {
    val tokenState = mutableStateOf<List<AssetBalance>>(emptyList())
    val isLoaded = mutableStateOf(false)
    /** [isLoaded] under the name the asset list reads. */
    val loadedFlag get() = isLoaded
    val refreshing = mutableStateOf(false)
    /** The loader itself, as the startup job reaches it. */
    val instance: TokenListLoader get() = this
    val failedChains = mutableStateOf<List<Chain>>(emptyList())
    var lastLoadTime: Long = 0
    var loading = false

    fun getTokens(): List<AssetBalance> = tokenState.value
    fun loadedTokens(): List<AssetBalance> = getTokens()
    /** The chains whose balances failed to refresh, as the total's stale warning reads them. */
    val staleChains get() = failedChains
    fun setTokens(list: List<AssetBalance>) { tokenState.value = list }
    /** [getTokens] and [setTokens] under the names the balance progress (ValueMapper kind 15) uses. */
    fun load(): List<AssetBalance> = getTokens()
    fun save(list: List<AssetBalance>) = setTokens(list)

    // Does nothing while a previous load is still running
    suspend fun loadTokens(context: Context) {
        // Callers are not queued. A call made during a load returns at once without loading.
        if (loading) return
        loading = true
        try {
            // withContext waits for all work started by invoke, and rethrows if any of it
            // fails.
            // Not cancelled with the caller: calls dropped meanwhile rely on this load, so a screen
            // leaving the composition (LeftCompositionCancellationException) must not end it.
            val loaded = withContext(NonCancellable) {
                ChatActionLambda(WalletSession.getAddresses(), ValueMapper(15)).invoke(this)
            }
            val failed = ArrayList<AssetBalance>()
            // Failed chains are reported separately, but their entries still go into the merge.
            for (item in loaded) if (item.fetchFailed) failed.add(item)
            failedChains.value = failed.map { it.chain }.toList()
            val merged = ChatStore.mergeContacts(loaded, getTokens())
            setTokens(merged)
            ChatStore.saveBalanceSnapshot(context, merged, WalletSession.getAddresses())
            refreshing.value = false
            isLoaded.value = true
            System.currentTimeMillis().also { lastLoadTime = it }
        } finally {
            loading = false
        }
    }
}
