// Wire's Internal functions (com.squareup.wire.internal) under the re-homed package some Solana
// and Tron messages import them from.
package support

fun sanitize(value: String): String = com.squareup.wire.internal.sanitize(value)

fun sanitize(values: List<String>): String = com.squareup.wire.internal.sanitize(values)

fun <T> immutableCopyOf(name: String, list: List<T>): List<T> = com.squareup.wire.internal.immutableCopyOf(name, list)
