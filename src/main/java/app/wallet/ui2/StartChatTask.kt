/*
 * Launches a loading coroutine in the given scope when invoked, sharing the loading, error and
 * result states with it. The private constructor's caseIndex picks the coroutine. The two public
 * constructors differ only in parameter order and fix caseIndex at 0 or 1.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.ChatActionCoroutine
import androidx.compose.runtime.MutableState
import app.chat.GroupLink
import app.lab.LabRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/** Launches one of two loading coroutines in [scope]. */
class StartChatTask private constructor(
    private val scope: CoroutineScope,
    private val context: Context,
    private val repository: LabRoom,
    private val loadingState: MutableState<Boolean>,
    private val settings: GroupLink,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val caseIndex: Int,
) : Function0<Unit> {
    /**
     * With context before repository, caseIndex is 0, which launches ChatActionCoroutine.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        repository: LabRoom,
        loadingState: MutableState<Boolean>,
        settings: GroupLink,
        errorState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) : this(scope, context, repository, loadingState, settings, errorState, resultState, 0)

    /**
     * With repository first and context after settings, caseIndex is 1, which launches
     * ChatLoadLambda with mode 1.
     */
    constructor(
        scope: CoroutineScope,
        repository: LabRoom,
        loadingState: MutableState<Boolean>,
        settings: GroupLink,
        context: Context,
        errorState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) : this(scope, context, repository, loadingState, settings, errorState, resultState, 1)

    /**
     * Returns at once; the Job from launch is not kept, so it cannot be cancelled or awaited
     * through this object.
     */
    override fun invoke() {
        // Any caseIndex other than 0 launches ChatLoadLambda.
        when (caseIndex) {
            0 -> scope.launch(
                block = ChatActionCoroutine(
                    context,
                    repository,
                    loadingState,
                    settings,
                    errorState,
                    resultState,
                    null
                )
            )
            else -> scope.launch(
                block = ChatLoadLambda(
                    repository,
                    loadingState,
                    settings,
                    context,
                    errorState,
                    resultState,
                    null,
                    1
                )
            )
        }
    }
}
