// What Wire's Internal.countNonNull (com.squareup.wire.internal) does, for any number of values,
// under the readable name the Ethereum Transaction uses to check its oneof.
package app.util

object OneOf {
    @JvmStatic
    fun countNonNull(vararg values: Any?): Int = values.count { it != null }
}
