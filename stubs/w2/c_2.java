// Alias of androidx.compose.ui.graphics.colorspace.ColorSpace (build/aliases/compose-ui.txt), a
// colour's space as ColorAnimations keys its converter by it. This declaration never runs.
package w2;

public abstract class c_2 {
}
