/*
 * Redraws a media preview by calling MediaPreviewKt.mediaPreview with the values captured at
 * construction: the byte array, optional Integer, int, string, corner spec, and click and
 * long-click callbacks. The composer arrives as the first argument, and the second is read as a
 * number and discarded. The stored changed flags are ORed with 1 and passed through
 * ComposeUpdater.adjustFlags before the call, and every call returns UnitValue.INSTANCE.
 */
package app.wallet.ui2;

import app.callbacks.NoArgCallback;
import app.callbacks.TwoArgCallback;
import app.core.UnitValue;
import app.geometry.CornerSpec;
import app.callbacks.ComposeUpdater;
import app.runtime.UiComposer;

public final class ScreenRenderer implements TwoArgCallback {
    public final CornerSpec $colors;
    public final int $modifier;
    public final NoArgCallback $onClick;
    public final NoArgCallback $onLongClick;
    public final String $tint;
    public final Integer $title;
    public final byte[] $topStart;
    public final int $$changed;

    public ScreenRenderer(byte[] bArr, Integer num, int i, String str, CornerSpec cornerSpec, NoArgCallback onClick, NoArgCallback onLongClick, int i2) {
        this.$topStart = bArr;
        this.$title = num;
        this.$modifier = i;
        this.$tint = str;
        this.$colors = cornerSpec;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MediaPreviewKt.mediaPreview(this.$topStart, this.$title, this.$modifier, this.$tint, this.$colors, this.$onClick, this.$onLongClick, (UiComposer) obj, ComposeUpdater.adjustFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
