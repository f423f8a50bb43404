// Stands in for media3-transformer's Composition and Composition.Builder, which R8 merged into one
// class under this name: made from the sequences it is the builder (f the HDR mode), a() gives the
// built composition; hands on to the served Composition.Builder.
package q8;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItemSequence;

public final class n_2 {
    public int f;
    public final Composition composition;
    private final Composition.Builder builder;

    public n_2(d0_2 sequence, d0_2... sequences) {
        // the aliases are the served classes at run time
        builder = new Composition.Builder(
            (EditedMediaItemSequence) (Object) sequence, (EditedMediaItemSequence[]) (Object) sequences);
        composition = null;
    }

    private n_2(Composition composition) {
        this.composition = composition;
        builder = null;
    }

    public n_2 a() {
        return new n_2(builder.setHdrMode(f).build());
    }
}
