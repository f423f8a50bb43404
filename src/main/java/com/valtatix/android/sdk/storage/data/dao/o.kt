package com.valtatix.android.sdk.storage.data.dao

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.chat.AssetBalance
import app.wallet.ui3.assetListItems
import com.valtatix.foundation.network.StateActionTask
import java.math.BigDecimal

/**
 * The app's own lambda group under an R8 name in the SDK's package. Kind 1 is the Done key of
 * BlockedListContent's address field: it captures what the field's add button hands
 * `StateActionTask` kind 10, in the same order (address cell, scope, busy cell, error cell,
 * context, onSubmit), and runs that chat search. Kind 2 is the lowered asset list's content
 * (PairingScreenLambda kind 5: add-token action, back action, total, loading cell, asset click,
 * selected-asset cell): the assets tab's list items (`assetListItems`).
 */
@Suppress("ClassName")
class o(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(keyboardScope: Any?) {
        if (kind == 2) {
            (keyboardScope as LazyListScope).assetListItems(
                first as () -> Unit, third as BigDecimal? ?: BigDecimal.ZERO, fifth as (AssetBalance) -> Unit,
                fourth as MutableState<Boolean>, sixth as MutableState<AssetBalance?>,
            )
            return
        }
        StateActionTask(first, second, third, fourth, fifth, sixth, 10).invoke()
    }
}
