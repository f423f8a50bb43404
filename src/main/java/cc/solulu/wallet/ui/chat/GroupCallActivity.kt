package cc.solulu.wallet.ui.chat

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.chat.GroupCallManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The group call's screen (started NEW_TASK|SINGLE_TOP from the group chat), closed once this
 * phone has no group call. Its Compose content is `GroupCallContentLambda` kind 0, which does not
 * compile yet, so it shows none.
 */
class GroupCallActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            GroupCallManager.currentCallFlow.first { it == null }
            finish()
        }
    }

    companion object {
        /** The Compose compiler's stability flag of the class, which its content lambdas read. */
        @JvmField
        val callState: Int = 0
    }
}
