// androidx.collection's SimpleArrayMap under the re-homed name CryptoDecoderFactory's menu-item
// cache uses (alias; values are the library's own).
package maps

typealias CallManager<K, V> = androidx.collection.SimpleArrayMap<K, V>
