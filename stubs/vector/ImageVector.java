// Alias of androidx.compose.ui.graphics.vector.ImageVector under a readable, re-homed name; the other
// readable names of it (ImageVectorCache in vector, vectors, graphics, app.graphics.vector) extend it
// so that one can stand where another is named (build/aliases/compose-readable.txt). Never runs.
package vector;

public class ImageVector {
}
