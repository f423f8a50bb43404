// Alias of Compose UI's Placeable under the short name l3 (build/aliases/compose-layout.txt): width
// and height read as fields (through app.layout.LayoutBridge). This declaration never runs.
package l3;

public abstract class Placeable {
    public int width;
    public int height;

    private Placeable() {
    }
}
