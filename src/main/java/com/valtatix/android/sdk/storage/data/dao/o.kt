package com.valtatix.android.sdk.storage.data.dao

import com.valtatix.foundation.network.StateActionTask

/**
 * The app's own lambda group under an R8 name in the SDK's package. Kind 1 is the Done key of
 * BlockedListContent's address field: it captures what the field's add button hands
 * `StateActionTask` kind 10, in the same order (address cell, scope, busy cell, error cell,
 * context, onSubmit), and runs that chat search.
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
    override fun invoke(keyboardScope: Any?) {
        StateActionTask(first, second, third, fourth, fifth, sixth, 10).invoke()
    }
}
