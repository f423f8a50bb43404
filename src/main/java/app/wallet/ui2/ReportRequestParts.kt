package app.wallet.ui2

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bridge.StringResources
import app.chat.ChatThread
import app.chat.ReportReason
import cc.solulu.wallet.R
import com.valtatix.foundation.network.b_2
import kotlinx.coroutines.CoroutineScope

/**
 * The request screen's lone report button (`ReportRequestScreen` kind 0): the request is reported
 * as the reason rows report it (`StateActionTask` kind 3: the selection cleared, the answer into
 * [blocked]), with the first reason, spam, since the button offers no choice.
 */
class Message(
    private val scope: CoroutineScope,
    private val selected: MutableState<Any?>,
    private val blocked: MutableState<Any?>,
    private val context: Context,
    private val thread: ChatThread,
) : () -> Unit {
    override fun invoke() {
        b_2(scope, selected, context, thread, ReportReason.SPAM, blocked, 3)()
    }
}

/** The lone report button's label, in the error colour the reason rows use. */
@Composable
fun ReportButtonLabel() = Text(StringResources.get(R.string.report), color = MaterialTheme.colorScheme.error)
