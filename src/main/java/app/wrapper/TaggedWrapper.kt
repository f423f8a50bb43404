package app.wrapper

/**
 * An R8-merged wrapper selected by kind; target is what the kind wraps. As a menu provider its
 * target is the owner whose menu callbacks it hands on to. As a Runnable, kind 11 releases the
 * CountDownLatch it holds (BackgroundTask's acknowledgement wait).
 */
class TaggedWrapper(@JvmField var target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) (target as java.util.concurrent.CountDownLatch).countDown()
    }

    val owner: Owner get() = target as Owner

    interface Owner {
        fun dispatchItemSelected(): Boolean
        fun dispatchPrepareMenu()
    }
}
