package app.wrapper

/**
 * An R8-merged wrapper selected by kind; target is what the kind wraps. As a menu provider its
 * target is the owner whose menu callbacks it hands on to.
 */
class TaggedWrapper(@JvmField var target: Any?, @JvmField val kind: Int) {
    val owner: Owner get() = target as Owner

    interface Owner {
        fun dispatchItemSelected(): Boolean
        fun dispatchPrepareMenu()
    }
}
