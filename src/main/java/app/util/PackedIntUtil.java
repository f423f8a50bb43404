/*
 * Packs and rounds pairs of 32-bit values in one long, with the first value in the high half. Also
 * builds and caches a filled play-arrow vector icon.
 */
package app.util;

import java.util.ArrayList;

public abstract class PackedIntUtil {
    public static vector.ImageVectorCache cachedIcon;

    public static final long packInts(int high, int low) {
        // Masking the low half stops sign extension; for example, packInts(1, -1) is
        // 0x00000001FFFFFFFF, not all ones.
        long highBits = (((long) high) << 32) & (-4294967296L);
        long lowBits = ((long) low) & 0xffffffffL;
        return highBits | lowBits;
    }

    /**
     * Built on the first call and stored in cachedIcon; later calls return that same instance. The
     * path is the triangle (8,5), (8,19), (19,12) in a 24x24 viewport.
     */
    public static final vector.ImageVectorCache getPlayArrowIcon() {
        vector.ImageVectorCache icon;
        vector.ImageVectorCache cached = PackedIntUtil.cachedIcon;
        if (cached != null) {
            icon = cached;
        } else {
            vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = vector.ImageVectorConstants.defaultFillType;
            graphics.SolidColorBrush solidColor = new graphics.SolidColorBrush(graphics.ButtonColors.black);
            ArrayList arrayList = new ArrayList(32);
            arrayList.add(new vector.PathMoveTo(8.0f, 5.0f));
            arrayList.add(new vector.PathRelativeVerticalTo(14.0f));
            arrayList.add(new vector.PathRelativeLineTo(11.0f, -7.0f));
            arrayList.add(vector.PathClose.INSTANCE);
            vector.ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
            vector.ImageVectorCache built = imageVectorBuilder.build();
            PackedIntUtil.cachedIcon = built;
            icon = built;
        }
        return icon;
    }

    public static final long roundPackedFloats(long packed) {
        // Each half is read as a float, rounded with Math.round and repacked as an int. For
        // example, 2.6f and -1.4f become 0x00000003FFFFFFFF.
        int roundedHigh = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return ((long) roundedHigh << 32) | (Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL);
    }
}
