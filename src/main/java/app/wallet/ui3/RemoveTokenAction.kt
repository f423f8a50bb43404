/*
 * Click handlers for a token row: one passes the chain id and lookup key to a callback, and the
 * other deletes the token from storage, records its key as removed, schedules a sync and prunes
 * the loaded list.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.AssetBalance
import app.chat.PushManager
import app.chat.TokenStore
import app.core.StringResources

class TokenSelectAction(
    private val onSelect: (String, String?) -> Unit,
    private val token: AssetBalance
) : () -> Unit {
    override fun invoke() {
        // The key is null when the balance carries no token info.
        onSelect(token.chain.id, token.token?.lookupKey())
    }
}

class RemoveTokenAction(
    private val token: AssetBalance,
    private val scope: MutableState<AssetBalance?>
) : () -> Unit {
    override fun invoke() {
        val info = token.token
        // Without token info, storage and the removed set stay untouched and only the loaded list
        // changes.
        if (info != null) {
            val id = info.lookupKey()
            val tokens = TokenStore.loadTokens().filter { it.lookupKey() != id }
            TokenStore.saveTokens(tokens)
            // Mark as removed
            val prefs = StringResources.appContext().getSharedPreferences("solulu_usertokens", Context.MODE_PRIVATE)
            // Set union, so removing the same key twice leaves one entry, and a null stored set
            // counts as empty.
            val removed = (prefs.getStringSet("removed", emptySet()) ?: emptySet()) + id
            StringResources.appContext().getSharedPreferences("solulu_usertokens", Context.MODE_PRIVATE)
                .edit().putStringSet("removed", removed).apply()
            PushManager.scheduleSync(StringResources.appContext())
        }
        // Drop it from the loaded token list
        val updated = TokenListLoader.getTokens().filter {
            it.displaySymbol() != token.displaySymbol() || it.chain.id != token.chain.id
        }
        // Matching is by display symbol and chain, so only the entry on this token's chain is dropped.
        TokenListLoader.setTokens(updated)
        scope.value = null
    }
}
