// Stands in for com.squareup.wire.internal.Internal under the R8 name the Solana messages use (the
// class sits in fc among other merged classes): b immutableCopyOf, c and d sanitize.
package fc

object t9_2 {
    @JvmStatic
    fun <T> b(name: String, list: List<T>): List<T> = com.squareup.wire.internal.immutableCopyOf(name, list)

    @JvmStatic
    fun c(value: String): String = com.squareup.wire.internal.sanitize(value)

    @JvmStatic
    fun d(values: List<String>): String = com.squareup.wire.internal.sanitize(values)
}
