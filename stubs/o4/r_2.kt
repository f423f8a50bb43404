// Stand-in for o4.r_2, Compose UI's DialogProperties under its R8 name (a type alias), and its R8
// constructor taking the defaults mask: bits 0, 1, 2 leave dismissOnBackPress,
// dismissOnClickOutside and usePlatformDefaultWidth at their defaults; a cleared bit is the value
// R8 folded in, false for usePlatformDefaultWidth (mask 3), as Compose callers set it.
package o4

import androidx.compose.ui.window.DialogProperties

typealias r_2 = DialogProperties

fun r_2(mask: Int): DialogProperties = DialogProperties(
    dismissOnBackPress = true,
    dismissOnClickOutside = true,
    usePlatformDefaultWidth = mask and 4 != 0,
)
