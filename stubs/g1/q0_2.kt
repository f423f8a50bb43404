// Stands in for compose foundation's PressGestureScopeImpl (androidx.compose.foundation.gestures), the
// press scope detectTapGestures and detectTapAndPress hand their onPress; an alias (build/aliases/g1-i1.txt).
package g1

class q0_2(density: androidx.compose.ui.unit.Density)
