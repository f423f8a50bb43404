// CameraX's MutableTagBundle (not served): the tag bundle a capture builder fills.
package app.image;

import android.util.ArrayMap;

import java.util.Map;

public final class ReadOnlyConfig extends OptionMap {
    public ReadOnlyConfig(Map<String, Object> values) {
        super(values);
    }

    public static ReadOnlyConfig create() {
        return new ReadOnlyConfig(new ArrayMap<>());
    }
}
