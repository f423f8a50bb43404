/*
 * Starts one background job in the given scope after clearing a Boolean flag. The two public
 * constructors take the same arguments in a different order, and that order picks the job. context
 * before repository gives kind 1, which runs ChatActionLambda. repository before context gives
 * kind 0, which runs RequestCoroutine.
 */
package app.wallet.ui2

import android.content.Context
import app.call.ChatActionLambda
import app.chat.ChatThread
import requests.RequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndLaunchAction2 private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val flag: c2.i1_2<Boolean>,
    private val context: Context,
    private val repository: ChatThread,
    private val onDone: () -> Unit,
    private val query: c2.i1_2<String>
) : () -> Unit {
    constructor(
        scope: CoroutineScope,
        flag: c2.i1_2<Boolean>,
        context: Context,
        repository: ChatThread,
        onDone: () -> Unit,
        query: c2.i1_2<String>
    ) : this(
        1, scope, flag, context, repository, onDone, query
    )

    constructor(
        scope: CoroutineScope,
        flag: c2.i1_2<Boolean>,
        repository: ChatThread,
        context: Context,
        onDone: () -> Unit,
        query: c2.i1_2<String>
    ) : this(
        0, scope, flag, context, repository, onDone, query
    )

    /**
     * Both kinds set the flag to false before launch, so the flag is already false when the
     * coroutine starts. Both pass repository, context, onDone, query, null and 19 to their block.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> {
                this.flag.value = false
                this.scope.launch(block = RequestCoroutine(this.repository, this.context, this.onDone, this.query, null, 19))
                return
            }
            else -> {
                this.flag.value = false
                this.scope.launch(
                    block = ChatActionLambda(
                        this.repository,
                        this.context,
                        this.onDone,
                        this.query,
                        null,
                        19
                    )
                )
                return
            }
        }
    }
}
