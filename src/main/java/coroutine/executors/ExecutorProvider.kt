/*
 * Supplies a coroutine dispatcher built from one of four qualified Executor bindings, chosen by
 * the kind stored in the instance. The companion holds one prebuilt provider for each kind from 0
 * to 3. l resolves the Executor from its dependencies argument on each call.
 */
package coroutine.executors

import app.call.u1_2
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import ne.c_2
import ne.p

class ExecutorProvider(@JvmField val kind: Int) : c_2 {
    companion object {
        @JvmField
        val DEFAULT_EXECUTOR = ExecutorProvider(kind = 0)
        @JvmField
        val SECOND_EXECUTOR = ExecutorProvider(kind = 1)
        @JvmField
        val THIRD_EXECUTOR = ExecutorProvider(kind = 2)
        @JvmField
        val FOURTH_EXECUTOR = ExecutorProvider(kind = 3)
    }

    // Looks up the executor registered under the qualifier picked by kind and wraps it as a dispatcher.
    override fun l(dependencies: u1_2): Any {
        return when (kind) {
            0 -> dependencies.m(p(me.a_2::class.java,
                Executor::class.java
            )) as Executor
            1 -> dependencies.m(p(me.c_2::class.java,
                Executor::class.java
            )) as Executor
            2 -> dependencies.m(p(me.b_2::class.java,
                Executor::class.java
            )) as Executor
            else -> dependencies.m(p(me.d_2::class.java,
                Executor::class.java
            )) as Executor
        }.asCoroutineDispatcher()
    }
}
