// An R8 lambda group of Compose placement blocks under its short name, as the text node t1.q_2
// builds it: kind 13 places the measured child at the origin.
@file:Suppress("ClassName")

package app.animation

import androidx.compose.ui.layout.Placeable

class x_2(private val captured: Any?, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        require(kind == 13) { "kind $kind" }
        with(scope) { (captured as Placeable).place(0, 0) }
    }
}
