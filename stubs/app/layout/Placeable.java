// Alias of Compose UI's Placeable (build/aliases/compose-layout.txt): placeAt (protected there) and
// apparentToRealOffset go through the library's own accessors. This declaration never runs.
package app.layout;

public abstract class Placeable {
    private Placeable() {
    }

    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1<Object, Object> layerBlock) {
    }

    public long getApparentToRealOffset() {
        return 0L;
    }
}
