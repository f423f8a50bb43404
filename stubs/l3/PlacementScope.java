// Alias of Compose UI's Placeable.PlacementScope under the short name l3
// (build/aliases/compose-layout.txt): place(scope, placeable, packed offset) with the default
// z-index, as R8 outlined it (app.layout.LayoutBridge). This declaration never runs.
package l3;

public abstract class PlacementScope {
    private PlacementScope() {
    }

    public static void place(PlacementScope scope, Placeable placeable, long offset) {
    }
}
