// Another name of androidx.compose.ui.graphics.drawscope.ContentDrawScope (build/aliases/compose-ui.txt),
// the scope a draw node's draw gets. This declaration never runs.
package n3;

public interface DrawScope extends androidx.compose.ui.graphics.drawscope.ContentDrawScope {
}
