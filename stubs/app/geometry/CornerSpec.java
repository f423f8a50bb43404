// Alias of androidx.compose.ui.graphics.Shape (build/aliases/compose-ui.txt): the media preview's
// clip shape as its restart lambda (ScreenRenderer) holds it. This declaration never runs.
package app.geometry;

public interface CornerSpec {
}
