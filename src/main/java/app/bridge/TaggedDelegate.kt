package app.bridge

/** An R8-merged holder selected by kind; target is what the kind wraps (polys: a Kyber vector's). */
class TaggedDelegate(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var target: Any? = null
    @JvmField var polys: Any? = null
}
