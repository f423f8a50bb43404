// Alias of Alignment.Horizontal (the lazy list's item alignment) under a readable name (build/aliases/compose-ui.txt). Never runs.
package sizing;

public interface ItemAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
