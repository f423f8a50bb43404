// Stand-in for a material-icons cache that R8 merged into id under a short name: a_2.c holds the
// Filled.GroupAdd vector that its call site (ComposeSlotContent 8) builds once (the getter was inlined there).
@file:Suppress("ClassName")

package id

import b3.f_2

object a_2 { @JvmField var c: f_2? = null }
