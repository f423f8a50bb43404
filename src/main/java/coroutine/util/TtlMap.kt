/*
 * A mutable map whose entries expire a fixed ttl after their last put, timed by the
 * elapsed-realtime clock. Expired items are dropped lazily: get removes a stale key, while size,
 * keys, values, entries and isEmpty purge every stale item first. An item stays live until the
 * clock passes expiresAt.
 */
package coroutine.util

import kotlin.time.Duration
import kotlin.time.DurationUnit

internal class TtlMap<K: Any, V: Any>(
    private val ttl: Duration,
) : MutableMap<K, V> {

    private val clock: () -> Long = ElapsedRealtimeClock
    private val map = mutableMapOf<K, TtlItem<V>>()
    /**
     * Set once at construction and never updated, so after more than half the ttl has passed since
     * then, every put runs a full purge.
     */
    private val lastPurgeTime = clock()

    private fun evictExpired() {
        val currentTime = clock()
        // Collects the expired entries into a list first, so the removals do not modify the map
        // while it is being iterated.
        map.entries
            .filter { it.value.expiresAt < currentTime }
            .forEach {
                map.remove(it.key)
            }
    }

    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: K): Boolean = get(key) != null

    override fun containsValue(value: V): Boolean {
        return values.contains(value)
    }

    /**
     * Returns a snapshot of detached MutableEntry copies; setValue or removal on it does not
     * change this map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            evictExpired()

            return map.entries.map {
                MutableEntry(it.key, it.value.value)
            }.toMutableSet<MutableMap.MutableEntry<K, V>>()
        }

    override fun get(key: K): V? {
        val item = map[key]
        if (item == null) return null

        if (item.expiresAt < clock()) {
            map.remove(key)
            return null
        }

        return item.value
    }

    override fun isEmpty(): Boolean {
        evictExpired()
        return map.isEmpty()
    }

    /**
     * Unlike values and entries, this is the backing key set, so removing a key here removes it
     * from the map.
     */
    override val keys: MutableSet<K>
        get() {
            evictExpired()
            return map.keys
        }

    override fun put(key: K, value: V): V? {
        val currentTime = clock()
        val durationMillis = ttl.toLong(DurationUnit.MILLISECONDS)
        // Example: with a 10-second ttl, durationMillis is 10000 and a purge runs once more than
        // 5000 ms have passed since lastPurgeTime.
        if (currentTime - lastPurgeTime > durationMillis/2) {
            evictExpired()
        }

        val previous = map.put(key, TtlItem(
            value = value,
            expiresAt = currentTime + durationMillis,
        ))
        // An expired previous item reports null, as if the key had been absent.
        return previous?.takeIf { it.expiresAt >= currentTime }?.value
    }

    override fun putAll(from: Map<out K, V>) {
        from.forEach { (key, value) -> put(key, value) }
    }

    /**
     * Returns the stored value even if it had already expired.
     */
    override fun remove(key: K): V? {
        return map.remove(key)?.value
    }

    override val size: Int
        get() {
            evictExpired()
            return map.size
        }

    override val values: MutableCollection<V>
        get() {
            evictExpired()
            return map.values.map {
                it.value
            }.toMutableList()
        }
}
