/*
 * Reloads the token list five times with growing pauses, unless the interval state is zero when
 * run starts.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class BalancePollingLoop(
    private val intervalState: MutableState<Int>,
    private val appContext: android.content.Context
) {
    suspend fun run() {
        if (intervalState.value == 0) return
        // Reload tokens after each of these delays, in seconds
        val fastDelays = listOf(3, 8, 15, 30, 60)
        for (seconds in fastDelays) {
            // Pauses add up, so reloads land near 3, 11, 26, 56 and 116 seconds after start.
            delay(seconds * 1000L)
            runCatching { TokenListLoader.loadTokens(appContext) }
        }
    }
}
