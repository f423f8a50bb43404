// Stand-in under its R8 name for a foundation class whose pointer block R8 merged into
// app.chat.StoreTask (kind 13: every gesture runs r1.a_2 over this owner). Nothing in the app
// builds one or reaches that kind: never runs, foundation runs its own.
@file:Suppress("ClassName")

package r1

class b_2 private constructor()
