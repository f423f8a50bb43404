package cc.solulu.wallet.ui.chat

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.wallet.ui2.GroupCallContentLambda

/**
 * The group call's screen (started NEW_TASK|SINGLE_TOP once a group call is joined). Its content
 * is `GroupCallContentLambda` kind 0: the effect that closes the screen once this phone has no
 * group call, and the leave button in the app's theme.
 */
class GroupCallActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = GroupCallContentLambda(this, 0)
        setContent { content.invoke(currentComposer, 0) }
    }

    companion object {
        /** The Compose compiler's stability flag of the class, which its content lambdas read. */
        @JvmField
        val callState: Int = 0
    }
}
