// CameraX (not served; a camera is a device): SessionConfig.Builder under its R8 name: d(config, resolution) starts one for a use
// case's config, b its capture request builder (e the template), b(surface, range, mirror) adds an
// output surface, f the error listener, c() builds.
package i0;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class m1_2 {
    public final CaptureBuilder b = new CaptureBuilder();
    public Object f;
    public final Object config;
    public final Size resolution;
    private final List<Object> surfaces = new ArrayList<>();

    private m1_2(Object config, Size resolution) {
        this.config = config;
        this.resolution = resolution;
    }

    public static m1_2 d(Object config, Size resolution) {
        return new m1_2(config, resolution);
    }

    public void b(l0_2 surface, Object dynamicRange, int mirrorMode) {
        surfaces.add(surface);
    }

    public q1_2 c() {
        return new q1_2(new ArrayList<>(surfaces), b.e, f);
    }

    /** The capture request builder: e is its template type. */
    public static final class CaptureBuilder {
        public int e = -1;
    }
}
