// Alias of Compose UI's RectRulers (build/aliases/compose-layout.txt), its four rulers called as
// methods. This declaration never runs.
package app.layout;

public interface RectRulers {
    androidx.compose.ui.layout.VerticalRuler left();

    androidx.compose.ui.layout.HorizontalRuler top();

    androidx.compose.ui.layout.VerticalRuler right();

    androidx.compose.ui.layout.HorizontalRuler bottom();
}
