package app.wallet.transactions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The transactions screen's content that the lowered top bar reads as a field
 * (ScreenContentLambda2 kind 28, its navigation icon): the back arrow.
 */
object TransactionScreens {
    @JvmField val transactionsLambda: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}
