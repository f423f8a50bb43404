package app.wallet.ui2;

import app.callbacks.TwoArgCallback;
import app.core.UnitValue;
import app.graphics.vector.ImageVectorCache;
import app.callbacks.ComposeUpdater;
import app.runtime.UiComposer;

/**
 * Re-runs BiometricLockHelper.iconTile with the arguments captured at construction each time the
 * composer calls it back. The incoming flags are read and ignored. The stored changed flags are
 * ORed with 1 and passed through ComposeUpdater.adjustFlags, while the default mask is passed
 * unchanged. The composer comes from the first argument, and every call returns
 * UnitValue.INSTANCE.
 */
public final class IconContentRenderer implements TwoArgCallback {
    public final ImageVectorCache $tint;
    public final int $tintRes;
    public final int $modifier;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public IconContentRenderer(ImageVectorCache imageVectorCache, int i, int i2, boolean z, boolean z2, int i3, int i4) {
        this.$tint = imageVectorCache;
        this.$tintRes = i;
        this.$modifier = i2;
        this.$enabled = z;
        this.$selected = z2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BiometricLockHelper.iconTile(this.$tint, this.$tintRes, this.$modifier, this.$enabled, this.$selected, (UiComposer) obj, ComposeUpdater.adjustFlags(this.$$changed | 1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
