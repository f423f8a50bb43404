package model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A step the user confirms in a dialog (app.signing.WalletComposables2 kind 7): Confirm shows once
 * it [isReady] (its [block] is set) and while it is not [inProgress]; confirming runs the block
 * (screens.ScopedActions kind 2).
 */
class ActionState(block: (suspend () -> Unit)? = null) {
    var block by mutableStateOf(block)
    var inProgress by mutableStateOf(false)

    fun isReady(): Boolean = block != null
}
