// Alias of Compose UI's OffsetMapping (build/aliases/compose-cursor.txt): r is
// originalToTransformed. This declaration never runs.
package d4;

public interface p {
    int r(int offset);
}
