// animation's EnterTransition and ExitTransition under their R8 names, as navigation-compose's
// transition selector (app.nav.lifecycle.TransitionSelector) casts its results.
@file:Suppress("ClassName")

package app.animation

typealias s0_2 = androidx.compose.animation.EnterTransition

typealias t0_2 = androidx.compose.animation.ExitTransition
