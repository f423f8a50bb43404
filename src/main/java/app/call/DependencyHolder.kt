package app.call

/** Holds a value handed to a node once it is ready (R8-merged holder). */
open class DependencyHolder {
    @JvmField var value: Any? = null
}
