/*
 * Scales a width and height by one shared factor so that both fit within maxWidth by maxHeight.
 */
package app.wallet.ui2;

import kotlin.Pair;

/**
 * Image sizing utilities
 */
public final class ImageSizer {
    public static final Pair defaultSize = new Pair(new k4.f_2(200), new k4.f_2(150));
    public static final float maxWidth = 240;
    public static final float maxHeight = 300;

    public static Pair fitSize(int w, int h) {
        // A zero or negative side returns the shared defaultSize pair of 200 by 150.
        if (w <= 0 || h <= 0) return defaultSize;
        // The smaller ratio wins, and small images grow. For example, 480 by 300 gives min(0.5, 1)
        // = 0.5, so the result is 240 by 150.
        float ratio = Math.min(maxWidth / w, maxHeight / h);
        return new Pair(new k4.f_2(w * ratio), new k4.f_2(h * ratio));
    }
}
