/*
 * Called once per gesture update with centroid, pan, zoom and rotation, of which only pan and zoom
 * are used. All three state holders must hold Float values, because they are read through Number
 * and written as floats.
 */
package app.wallet.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Applies a zoom/pan gesture to the scale and offset states; offsets reset once scale is back at 1
public final class ZoomPanHandler implements Function4 {
    public final c2.i1_2 scaleState;
    public final c2.i1_2 offsetXState;
    public final c2.i1_2 offsetYState;

    public ZoomPanHandler(final c2.i1_2 scaleState,
                          final c2.i1_2 offsetXState,
                          final c2.i1_2 offsetYState) {
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(final Object centroidArg,
                               final Object panArg,
                               final Object zoomArg,
                               final Object rotationArg) {
        final u2.b_2 centroid = (u2.b_2)centroidArg;
        final u2.b_2 pan = (u2.b_2)panArg;
        final float zoom = (Float)zoomArg;
        ((Float)rotationArg).floatValue();
        List reactions = MediaPreviewKt.quickReactions;
        // The product of the current scale and zoom goes through ec.qe_2.b with bounds 1.0 and
        // 5.0; for example, scale 2.0 and zoom 1.5 pass 3.0 with those bounds.
        this.scaleState.setValue(ec.qe_2.b(((Number)this.scaleState.getValue()).floatValue() * zoom, 1.0f, 5.0f));
        // The check reads the scale just written, so an update that leaves it not above 1.0 clears
        // both offsets at once instead of keeping an earlier pan.
        if (((Number)this.scaleState.getValue()).floatValue() > 1.0f) {
            // pan packs x in the high 32 bits and y in the low 32 bits
            this.offsetXState.setValue(((Number)this.offsetXState.getValue()).floatValue() + Float.intBitsToFloat((int)(pan.a >> 32)));
            this.offsetYState.setValue(((Number)this.offsetYState.getValue()).floatValue() + Float.intBitsToFloat((int)(pan.a & 0xFFFFFFFFL)));
        }
        else {
            this.offsetXState.setValue(0.0f);
            this.offsetYState.setValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
