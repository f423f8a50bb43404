// Alias of Compose UI's Placeable.PlacementScope under its short name (build/aliases/compose-layout.txt):
// l(scope, placeable, x, y, layerBlock, mask) placeWithLayer's $default form as R8 left it (mask bit
// 2: default z-index; app.layout.LayoutBridge). This declaration never runs.
package l3;

public abstract class x0_2 {
    private x0_2() {
    }

    public static void l(x0_2 scope, y0_2 placeable, int x, int y, kotlin.jvm.functions.Function1<?, ?> layerBlock, int mask) {
    }
}
