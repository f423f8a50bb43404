// Alias of Compose UI's Placeable under its short name (build/aliases/compose-layout.txt). This
// declaration never runs.
package l3;

public abstract class y0_2 {
    private y0_2() {
    }
}
