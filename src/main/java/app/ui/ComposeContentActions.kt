package app.ui

import android.app.Activity
import android.content.Context
import app.callbacks.MutableStateHolder
import app.chat.ActionTarget
import app.chat.StoreTask
import cc.solulu.wallet.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o9.LanguageUtils

/**
 * The click actions [ComposeContentLambda] remembers, told apart by kind. Kind 0: the language
 * dialog's "follow the system" row. Kind 10: the video viewer's save, StoreTask kind 17 in the
 * viewer's scope (the file copied into the shared media, a toast with the outcome).
 */
class ClickAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    constructor(context: Context, onDismiss: () -> Unit, activity: Activity?, kind: Int) : this(kind, context, onDismiss, activity)

    constructor(scope: CoroutineScope, context: Context, file: File, kind: Int) : this(kind, scope, context, file)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> chooseLanguage(first as Context, "", second as () -> Unit, third as Activity?)
            else -> (first as CoroutineScope).launch(block = StoreTask(second, third as File, null, 17))
        }
    }
}

/**
 * The other click actions of [ComposeContentLambda]. Kind 0: a language row of the language
 * dialog. The activity's and the target's forms (ids 1 and 9, which nothing in the tree builds)
 * hold what they were built with; their bodies are not in the tree, so they do nothing.
 */
class ClickHandler private constructor(
    private val kind: Int,
    private val values: Array<Any?>,
) : () -> Unit {
    constructor(context: Context, code: String, onDismiss: () -> Unit, activity: Activity?, kind: Int) :
        this(kind, arrayOf(context, code, onDismiss, activity))

    constructor(activity: MainActivity, scope: CoroutineScope, state: MutableStateHolder, onDone: () -> Unit) :
        this(1, arrayOf(activity, scope, state, onDone))

    constructor(target: ActionTarget, state: MutableStateHolder, scope: CoroutineScope, context: Context) :
        this(9, arrayOf(target, state, scope, context))

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) chooseLanguage(values[0] as Context, values[1] as String, values[2] as () -> Unit, values[3] as Activity?)
    }
}

/** Saves [tag] as the app's language ("" follows the system), closes the dialog, rebuilds the activity in it. */
private fun chooseLanguage(context: Context, tag: String, onDismiss: () -> Unit, activity: Activity?) {
    LanguageUtils.setLanguage(context, tag)
    onDismiss()
    activity?.recreate()
}
