package app.tasks

import androidx.compose.runtime.MutableState

/** What handles each value a drained channel gives (WalletActionJob kind 1), with its two states. */
fun interface ItemProcessor {
    suspend fun process(item: Any?, first: MutableState<Any?>, second: MutableState<Any?>)
}
