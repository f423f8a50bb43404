/*
 * Runs one startup job chosen by branch, so that one class can serve as several launchable suspend
 * blocks. The jobs include watching account state, refreshing threads, delayed watch sync,
 * releasing members, showing a notice, scheduling work and running a probe. Each branch suspends
 * until its own work ends; branch 0 collects for as long as the flow keeps emitting.
 */
package app.chat

import android.content.Context
import app.call.CallEventHandler
import app.flow.ProjectedFlow
import app.lab.AccountRepository
import app.lab.SyncFinalizer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

class StartupTask(
    private val appContext: Context,
    private val branch: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The suspend-block form launchers build it in (ActionDispatcher kind 26: branch 5). */
    constructor(appContext: Context, completion: Continuation<*>?, branch: Int) : this(appContext, branch)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (branch) {
            0 -> {
                ProjectedFlow(AccountRepository.publicState, 2)
                    .distinctUntilChanged()
                    .drop(1) // 排除 init 赋初值时的那一次
                    .conflate()
                    .collect(CallEventHandler(appContext, 4))
            }
            1 -> ChatStore.refreshThreads(appContext, true)
            2 -> {
                // 启动后先等 2 秒再同步
                kotlinx.coroutines.delay(2000)
                DialWorker.syncWatches(appContext)
            }
            3 -> {
                // 等初始化任务结束；仅在启用时逐个释放成员，再到 IO 线程收尾
                AccountRepository.initJob?.join()
                val applicationContext = appContext.applicationContext
                // If the state is not enabled, nothing is released and no IO finalization runs.
                if (!AccountRepository.state.value.enabled) return
                for (member in AccountRepository.state.value.members) {
                    AccountRepository.release(member.id)
                }
                // The finalizer runs as the withContext block, so the IO step ends before this
                // task returns.
                withContext(Dispatchers.IO, SyncFinalizer(applicationContext, false))
            }
            4 -> AccountRepository.showNotice(appContext, "已重置本机实验室身份（终极密钥本身没动）")
            5 -> DialWorker.schedule(appContext)
            else -> ChatStore.runProbe()
        }
        return
    }
}
