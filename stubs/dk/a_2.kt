// Stand-in for navigation-common's NavDestination companion under its R8 name: c is the
// destination's hierarchy (itself, then each parent graph), the library's own.
@file:Suppress("ClassName")

package dk

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object a_2 {
    @JvmStatic
    fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
