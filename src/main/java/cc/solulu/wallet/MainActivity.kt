package cc.solulu.wallet

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import app.chat.consumePushKind
import app.pin.PinPrompt
import app.pin.UiContentLambda
import app.ui3.AppTheme
import app.wallet.ui3.takeShare

/**
 * The app's one activity. It hosts the whole Compose UI (the navigation host behind
 * [UiContentLambda] id 2, inside the app theme) and, being a FragmentActivity, the biometric
 * prompt. Screenshots are blocked app-wide, as the security settings tell the user. What another
 * app shares into this one waits for the Messages tab's picker ([takeShare]).
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        consumePushKind(intent)
        takeShare(intent)
        setContent {
            AppTheme {
                UiContentLambda(2).invoke(currentComposer, 0)
                PinPrompt()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        consumePushKind(intent)
        takeShare(intent)
    }
}
