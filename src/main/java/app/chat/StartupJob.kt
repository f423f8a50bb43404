/*
 * Runs one startup task, picked by kind, as a suspend block that takes a CoroutineScope. Kinds 0
 * and 2 refresh threads. Kind 1 runs SyncFinalizer on the IO dispatcher. Kind 4 bootstraps
 * ownership, but only when the context is a MainActivity. Any other kind loads the token list.
 * Errors in all these kinds are caught and dropped. Kind 3 logs out a logged-in account and then
 * clears local identity unless none is left.
 */
package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.lab.SyncFinalizer
import app.wallet.ui3.TokenListLoader
import cc.solulu.wallet.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupJob(
    private val context: Context,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form AppScreens builds it in, a LaunchedEffect block (completion unused). */
    constructor(context: Context, completion: Continuation<*>?, kind: Int) : this(context, kind)

    /**
     * The scope argument is unused; invoking the job just runs it.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                try {
                    UserSession.refreshThreads(context, false)
                } catch (e: Throwable) {
                }
            }
            1 -> {
                try {
                    withContext(Dispatchers.IO) {
                        SyncFinalizer(context, false, null).run()
                    }
                } catch (e: Throwable) {
                }
            }
            2 -> {
                try {
                    UserSession.refreshThreads(context, false)
                } catch (e: Throwable) {
                }
            }
            3 -> {
                if (AccountRepository.state.value.loggedIn) {
                    try {
                        AccountRepository.logout(context)
                    } catch (e: Throwable) {
                        // Only non-cancellation logout failures are swallowed, so cancelling the
                        // enclosing coroutine still stops this job.
                        if (e is CancellationException) {
                            throw e
                        }
                    }
                }
                val b = AccountRepository.state
                // The reset is skipped only when the state shows no login and no user id, and
                // preferences also hold no user_id; any leftover triggers resetLocalState.
                if (!b.value.loggedIn && b.value.userId == null) {
                    if (AccountRepository.getPreferences(context).getString("user_id", null) == null) {
                        return
                    }
                }
                AccountRepository.resetLocalState(context, "开通没完成，已清掉本机的半截身份")
            }
            4 -> {
                val activity = context as? MainActivity ?: return
                try {
                    UserSession.bootstrapOwnership(activity)
                } catch (e: Throwable) {
                }
            }
            else -> {
                try {
                    TokenListLoader.instance.loadTokens(context)
                } catch (e: Throwable) {
                }
            }
        }
    }

}
