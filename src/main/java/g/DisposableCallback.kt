package g

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list's lifecycle observer (`TasksLambda` kind 9, over a screen's coroutine scope and
 * context): kind 1 reloads the chat list ([ChatStore2.refreshThreads]) each time the screen
 * resumes; a failed reload leaves the list as it was.
 */
class DisposableCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            scope.launch { runCatching { ChatStore2.refreshThreads(context, false) } }
        }
    }
}
