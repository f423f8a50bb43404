// Compose UI node types that Kotlin files name under n3's readable names (no member renamed):
// WeakRef is the node package's WeakReference, java.lang.ref.WeakReference on Android.
package n3

typealias WeakRef = java.lang.ref.WeakReference<Any?>
