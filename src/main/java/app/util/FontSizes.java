package app.util;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Font sizes as the lowered code passes them: n sp as the packed TextUnit long. The four names are
 * the one conversion as the files call it.
 */
public final class FontSizes {
    private FontSizes() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long get(int value) {
        return sp(value);
    }

    public static long getSize(int value) {
        return sp(value);
    }

    public static long toSp(int value) {
        return sp(value);
    }
}
