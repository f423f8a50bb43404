// CameraX's TagBundle (not served): string-keyed tags of a capture config.
package app.image;

import android.util.ArrayMap;

import java.util.Map;

public class OptionMap {
    public static final OptionMap EMPTY = new OptionMap(new ArrayMap<>());

    public final Map<String, Object> values;

    public OptionMap(Map<String, Object> values) {
        this.values = values;
    }
}
