package app.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.callbacks.Composer
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The onboarding composables the recovery phrase and PIN screen (`ScreenContentLambda` variant 1)
 * calls in lowered form: [toggle] is `biometricToggle` of `wallet/ui/onboarding/OnboardingScreensKt.kt`
 * (the quick-unlock opt-in row), reached through its compiled method, looked up when first drawn,
 * while that file waits in build/compile-excludes.txt; [buttonContent] the submit button's label.
 */
object BiometricLockHelper {
    private val biometricToggle by lazy {
        y1.Calls.find("wallet.ui.onboarding.OnboardingScreensKtKt", "biometricToggle", 4)
    }

    @JvmStatic
    fun toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
        y1.Calls.call(biometricToggle, checked, onCheckedChange, composer, changed)
    }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(StringResources.get(R.string.import_wallet)) }
}
