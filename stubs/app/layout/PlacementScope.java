// Alias of Compose UI's Placeable.PlacementScope (build/aliases/compose-layout.txt), with the two R8
// forms the lowered placement lambdas call: handleFrameOfReference (the motion frame-of-reference
// step, private there) and placeWithLayer(placeable, offset) with no layer block (LayoutBridge).
// This declaration never runs.
package app.layout;

public abstract class PlacementScope {
    private PlacementScope() {
    }

    public static void handleFrameOfReference(PlacementScope scope, Placeable placeable) {
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, long offset) {
    }
}
