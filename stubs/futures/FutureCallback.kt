// Guava's FutureCallback (served) under the name some files import: a type alias.
package futures

typealias FutureCallback<V> = com.google.common.util.concurrent.FutureCallback<V>
