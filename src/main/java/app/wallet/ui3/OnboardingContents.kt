package app.wallet.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The backup screen's top-bar contents, which the lowered top bar (ScreenContentLambda2 kind 24)
 * reads as fields of the facade `OnboardingScreensKt` (build/aliases/app.txt sends each read
 * here): the title and the back arrow, as the onboarding screens draw them.
 */
object OnboardingContents {
    @JvmStatic val titleLambda: @Composable () -> Unit = { Text(StringResources.get(R.string.back_up_wallet_recovery_phrase)) }
    @JvmStatic val applyLockState: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}
