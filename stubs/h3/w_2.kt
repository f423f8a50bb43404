// Stand-in under its R8 name for a Compose UI class whose block R8 merged into app.chat.StoreTask
// (kind 23: its Animatable, c, animated back to 0). Nothing in the app builds one or reaches that
// kind: never runs, the library runs its own.
@file:Suppress("ClassName")

package h3

class w_2 private constructor() {
    val c: Any? get() = throw UnsupportedOperationException()
}
