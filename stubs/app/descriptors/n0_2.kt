// A kotlin-reflect descriptor under its R8 name, as t1.p kind 3 reads it: T0 a lazily computed list.
@file:Suppress("ClassName")

package app.descriptors

interface n0_2 {
    val T0: Lazy<Any?>
}
