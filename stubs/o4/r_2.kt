// Stand-in for o4.r_2, Compose UI's DialogProperties under its R8 name (a type alias), and its R8
// constructor taking the defaults mask: a set bit 0, 1, 2 leaves dismissOnBackPress,
// dismissOnClickOutside, usePlatformDefaultWidth at its default. The tree's masks are 7 (all
// defaults) and 3 (usePlatformDefaultWidth false, the value Compose callers set it to). Java's
// `new o4.r_2(mask)` is this factory (stubs-javac/o4/r_2.java, build/aliases/compose-ui.txt).
package o4

import androidx.compose.ui.window.DialogProperties

typealias r_2 = DialogProperties

fun r_2(mask: Int): DialogProperties = DialogProperties(
    dismissOnBackPress = true,
    dismissOnClickOutside = true,
    usePlatformDefaultWidth = mask and 4 != 0,
)
