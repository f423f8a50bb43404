// Stands in for a newer activity-compose's back handler under its R8 name (the served 1.10.1 has
// no such class): `X` the onBack the handler calls, which an.SemanticsCallback kind 6 sets. Nothing
// in the app builds that kind (the app's back handling goes through the served activity-compose),
// so it never holds a value.
package h

class g_2 private constructor() {
    @JvmField var X: Function0<Unit>? = null
}
