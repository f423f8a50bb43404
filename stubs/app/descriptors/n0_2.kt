// kotlin-reflect's ValueParameterDescriptorImpl.WithDestructuringDeclaration under its R8 name, as
// t1.p kind 3 (a copy's destructuring variables) reads it: T0 the lazily computed variables. The tree
// holds that class as app/descriptors/ValueParameterDescriptorImpl.kt (T0 is its lazyValue), which
// waits in build/compile-excludes.txt (it names the Kotlin compiler's descriptors): not joined yet.
@file:Suppress("ClassName")

package app.descriptors

interface n0_2 {
    val T0: Lazy<Any?>
}
