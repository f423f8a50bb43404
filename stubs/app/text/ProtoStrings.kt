// Wire's Internal.sanitize (com.squareup.wire.internal) under the readable name the Ethereum
// messages use.
package app.text

object ProtoStrings {
    @JvmStatic
    fun sanitize(value: String): String = com.squareup.wire.internal.sanitize(value)
}
