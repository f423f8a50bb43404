package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.resources.StringResources
import cc.solulu.wallet.R

/** The report dialog's composables that capture nothing: the picker's back button icon. */
object DialogContentSingletons {
    @JvmField val backButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, StringResources.get(R.string.back))
    }
}
