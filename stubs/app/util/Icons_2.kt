// fc's icon getters under their mirror names in app.util (b0_2 scan, d0_2 refresh).
@file:Suppress("ClassName")

package app.util

typealias b0_2 = fc.b0_2
typealias d0_2 = fc.d0_2
