// Stands in for a newer activity-compose's predictive back handler under its R8 name (the served
// 1.10.1 has no such class): `Y` the suspend onBack it calls with the back events, which
// an.SemanticsCallback kind 7 sets. Nothing in the app builds that kind, so it never holds a value.
package h

class j_2 private constructor() {
    @JvmField var Y: bk.o? = null
}
