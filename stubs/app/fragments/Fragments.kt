// Stand in for androidx.fragment internals under the re-homed names MultiAdapter uses (the
// library's fields are private, so the real classes can't serve): FragmentHost (a FragmentManager:
// the IntentSender requests launched, in order, the store that finds a fragment by its who, and
// flushPending, which runs the pending transactions), HostComponent (a fragment with its child
// manager), HostedScreen (a fragment that takes an activity result), LaunchedRequest (a launched
// request's fragment who and request code), FragmentComponent (a fragment as an owner).
package app.fragments

import android.content.Intent
import java.util.ArrayDeque

open class FragmentComponent

open class HostedScreen : FragmentComponent() {
    @JvmField
    var who: String = java.util.UUID.randomUUID().toString()

    open fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)

open class FragmentHost {
    @JvmField
    val launchedRequests: ArrayDeque<LaunchedRequest> = ArrayDeque()

    @JvmField
    val store: Store = Store()

    @JvmField
    val pending: ArrayList<Runnable> = ArrayList()

    /** Runs the transactions queued so far, in order. */
    fun flushPending() {
        while (pending.isNotEmpty()) {
            pending.removeAt(0).run()
        }
    }

    class Store {
        @JvmField
        val active: MutableList<HostedScreen> = ArrayList()

        fun findByWho(who: String): HostedScreen? = active.firstOrNull { it.who == who }
    }
}

open class HostComponent : HostedScreen() {
    @JvmField
    val childHost: FragmentHost = FragmentHost()
}
