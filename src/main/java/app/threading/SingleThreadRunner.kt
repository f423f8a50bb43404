package app.threading

import concurrency.IndexedThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import tasks.AuthOutcome
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 提供一个单例的后台单线程 Executor 与对应的 CoroutineDispatcher。
 */
object SingleThreadRunner {
    // 后台单线程
    val executor: ExecutorService = Executors.newSingleThreadExecutor(IndexedThreadFactory(3))

    // 对应协程 Dispatcher
    val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()


    /**
     * 在后台线程运行 action，但会先判断 callbackToken 是否已停止。
     *
     * - 如果已停止 -> 不执行 action
     * - 如果当前线程已经在 LK_RTC_THREAD -> 直接执行
     * - 否则 -> 提交给单线程执行
     */
    fun runOnThread(token: AuthenticateContinuation, block: Function0<Unit>) {
        // 如果 callback 已经停止，不执行任务
        if (token.isCancelled) return

        // Cancellation is checked only here, when the call is made; a block that is already queued
        // is not checked again by this method.
        val threadName = Thread.currentThread().name
        // On a thread whose name contains this marker, the block runs inline and synchronously,
        // ahead of anything still queued.
        if (threadName.contains("LK_RTC_THREAD")) {
            block()
        } else {
            val d = AuthOutcome(token, block)
            // The single thread runs the queued blocks one at a time, in the order they were
            // submitted.
            executor.submit(d)
        }
    }

    /**
     * 在 suspend 环境中通过 coroutineScope 运行任务。
     */
    suspend fun <T> runInScope(
        token: AuthenticateContinuation,
        block: suspend CoroutineScope.() -> T
    ): T  = coroutineScope(block)
}
