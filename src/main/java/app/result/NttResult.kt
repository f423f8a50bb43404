package app.result

/** The result a barcode event reporter logs (R8-merged, selected by kind): target is its builder. */
class NttResult(@JvmField val target: Any?, @JvmField val kind: Int) : app.serialization.r_2()
