package app.util;

import app.media3.FieldsFormatter;
import errors.ParcelException;
import vector.ImageVectorCache;

public abstract class ValueMapper {
    public static ImageVectorCache cachedValue;
    /**
     * Maps the value to its code by its ordinal.
     *
     * @return The code mapped from this value.
     */
    public static final int mapToKind(int iImageVector) {
        // Ordinals 0, 1 and 2 map to 3, 1 and 2; any other ordinal throws ParcelException.
        switch (FieldsFormatter.ordinal(iImageVector)) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new ParcelException(false);
        }
    }
}
