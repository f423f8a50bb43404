// Compose UI layout members the app.layout aliases reach in another form
// (build/aliases/compose-layout.txt).
@file:JvmName("LayoutBridge")

package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.WindowWindowInsetsAnimationValues
import androidx.compose.ui.unit.IntOffset

/** PlacementScope.placeWithLayer(placeable, offset) with the default z-index and no layer block. */
fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.placeWithLayer(IntOffset(offset)) }
}

/** The state behind WindowWindowInsetsAnimationValues.isAnimating (a private delegate there). */
internal fun isAnimatingState(values: WindowWindowInsetsAnimationValues): MutableState<*> {
    val field = WindowWindowInsetsAnimationValues::class.java.getDeclaredField("isAnimating\$delegate")
    field.isAccessible = true
    return field.get(values) as MutableState<*>
}

/** WindowInsetsRulers_androidKt.provideInsetsValues(scope, rulers, insets, width, height) (private there). */
fun provideInsetsValues(scope: Any?, rulers: Any?, insets: Long, width: Int, height: Int) {
    val facade = Class.forName("androidx.compose.ui.layout.WindowInsetsRulers_androidKt")
    val method = facade.declaredMethods.first { it.name.startsWith("provideInsetsValues") }
    method.isAccessible = true
    method.invoke(null, scope, rulers, insets, width, height)
}

/** PlacementScope.place(placeable, offset) with the default z-index. */
fun placeAtOffset(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset(offset)) }
}

/** PlacementScope.place(placeable, x, y) with the default z-index. */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.place(x, y) }
}

/** PlacementScope.placeRelative(placeable, x, y) with the default z-index. */
fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelative(x, y) }
}

/** PlacementScope.placeWithLayer(placeable, x, y) with the default z-index and no layer block. */
fun placeWithLayerAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeWithLayer(x, y) }
}

/** Placeable.width read as a field. */
fun width(placeable: Placeable): Int = placeable.width

/** Placeable.height read as a field. */
fun height(placeable: Placeable): Int = placeable.height

/** PlacementScope.placeWithLayer(placeable, x, y, zIndex, layerBlock) with the default z-index (mask bit 2). */
@Suppress("UNCHECKED_CAST")
fun placeWithLayerBlock(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>, mask: Int) {
    with(scope) { placeable.placeWithLayer(x, y, 0f, layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit) }
}
