/*
 * A cached value with the clock reading, in milliseconds, after which it expires.
 */
package coroutine.util

internal data class TtlItem<V>(
    val value: V,
    val expiresAt: Long,
) {
    override fun toString(): String = "TTLItem(value=$value, expiresAt=$expiresAt)"
}
