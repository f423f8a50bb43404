package app.chat

import android.content.Context
import android.view.View
import android.widget.VideoView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File

// The states ComposeContentLambda's ids 5, 9 and its selection sheet read; nothing in the tree
// builds those ids, so they hold only what is read.

/** An action's state: [inProgress] while it runs (id 5 shows its in-progress button then). */
class ActionState {
    var inProgress by mutableStateOf(false)
}

/** A quota: [count] used of [limit]; the start button is disabled once it is reached. */
class QuotaState(val limit: Int) {
    var count by mutableIntStateOf(0)
}

/** The entries chosen in a selection sheet. */
class SelectionState {
    val selected = mutableStateListOf<Any?>()
}

/** What id 9's button acts on. */
class ActionTarget(val id: String)

/**
 * The media viewer's view factory (AndroidView), by kind: 1 a video view playing [file] from the
 * start once it is ready.
 */
class FileViewFactory(private val file: File, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = VideoView(context).apply {
        setVideoPath(file.path)
        setOnPreparedListener { start() }
    }
}
